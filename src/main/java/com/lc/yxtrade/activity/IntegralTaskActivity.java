/*
 * Loads the member's task status and fills each task row with its points and a done or to-do
 * label. The reply is kept in info, which show and done both read. show fills one row and reports
 * whether its task is done, and group hides a group's rows for its complete view when all of them
 * report done. The list reloads on every onResume, on pull-to-refresh and after a successful
 * sign-in, and onClick uses the same info to ignore taps on tasks already done.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.IntegralTaskPost;
import com.lc.yxtrade.conn.SignInPost;
import com.lc.yxtrade.entity.Info;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 积分任务: each task's points and whether it is done; a task row leads to where it is done, a
 * group whose tasks are all done shows its complete view instead.
 */
public class IntegralTaskActivity extends BaseActivity {
    TextView mTitleName;
    ImageView headPic;
    RelativeLayout mTaskCompleteAccount;
    RelativeLayout mTaskWsgrxx;
    TextView mTaskWsgrxxJf;
    TextView mTaskWsgrxxComplete;
    RelativeLayout mTaskBdsjh;
    TextView mTaskBdsjhJf;
    TextView mTaskBdsjhComplete;
    RelativeLayout mTaskBddsfzh;
    TextView mTaskBddsfzhJf;
    TextView mTaskBddsfzhComplete;
    RelativeLayout mTaskShopping;
    TextView mTaskShoppingJf;
    TextView mTaskShoppingComplete;
    RelativeLayout mTaskSign;
    TextView mTaskSignJf;
    TextView mTaskSignComplete;
    RelativeLayout mTaskComment;
    TextView mTaskCommentJf;
    TextView mTaskCommentComplete;
    RelativeLayout mTaskShare;
    TextView mTaskShareJf;
    TextView mTaskShareComplete;
    TextView mTaskBrowseJf;
    TextView mTaskBrowseComplete;
    RelativeLayout mTaskConsumption;
    RelativeLayout mTaskMore;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mTask1;
    LinearLayout mTask2;
    LinearLayout mTask3;
    View task1;
    View task2;
    View task3;

    /**
     * Last task reply. It is null before the first reply, and done then returns false for every
     * key.
     */
    private IntegralTaskPost.Info info;

    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // Stored before the group calls, because show reads the points and the done keys from
            // it.
            IntegralTaskActivity.this.info = info;
            // & rather than &&: every row of a group gets filled
            group(mTask1, task1, show("wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete) & show("bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete)
                    & show("bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete));
            group(mTask2, task2, show("sign", mTaskSignJf, mTaskSignComplete) & show("comment", mTaskCommentJf, mTaskCommentComplete)
                    & show("share", mTaskShareJf, mTaskShareComplete) & show("browse", mTaskBrowseJf, mTaskBrowseComplete));
            group(mTask3, task3, show("shopping", mTaskShoppingJf, mTaskShoppingComplete));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-to-refresh spinner after success or failure alike.
            smartRefreshLayout.finishRefresh();
        }
    });

    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            // A successful sign-in changes the sign task, so the list is fetched again.
            if (info.code == 0) {
                integralTaskPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(R.string.integral_task);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                integralTaskPost.execute(context, false);
            }
        });
    }

    /** Loads on each return, as the screens the rows open may have done a task. */
    @Override
    protected void onResume() {
        super.onResume();
        integralTaskPost.execute(context, false);
    }

    private boolean show(String key, TextView jf, TextView complete) {
        // The points come from info.integral under the same key used for the done check.
        jf.setText(getString(R.string.task_jf, info.integral.get(key)));
        complete.setText(done(key) ? R.string.task_done : R.string.task_todo);
        return done(key);
    }

    /**
     * Shows exactly one of the two views: the rows while any task is open, and the complete view
     * once all are done.
     */
    private void group(View tasks, View complete, boolean done) {
        tasks.setVisibility(done ? View.GONE : View.VISIBLE);
        complete.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    private boolean done(String key) {
        return info != null && info.done.contains(key);
    }

    /** A task row carries its task's key as tag; a click on a task done is ignored. */
    public void onClick(View view) {
        // A row with no tag, such as the head picture, is never skipped.
        if (view.getTag() != null && done((String) view.getTag())) {
            return;
        }
        switch (view.getId()) {
            case R.id.task_sign:
                // Signing in is the only task done on this screen itself, and its reply reloads
                // the list.
                signInPost.execute(context);
                break;
            case R.id.task_wsgrxx:
            case R.id.task_headpic:
            case R.id.task_complete_account:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.task_bdsjh:
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.task_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.task_share:
                startActivity(new Intent(this, InvitationActivity.class));
                break;
            default:
                // comment, browse, shopping, consumption, more: done in the shop
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
        }
    }
}
