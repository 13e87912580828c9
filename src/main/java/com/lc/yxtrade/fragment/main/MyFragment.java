/*
 * Builds one tappable text row per SCREENS entry, labelled from R.array.my_rows, and wires the
 * login row to LoginActivity. open adds the extras that the profit and new-shop screens take
 * before starting them. show reads the saved token on every resume and every unhide, so a login or
 * logout made elsewhere appears when the tab comes back. The login row appears, and the name and
 * avatar reset, only when the token is empty.
 */
package com.lc.yxtrade.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.activity.CouponActivity;
import com.lc.yxtrade.activity.CustomerServiceActivity;
import com.lc.yxtrade.activity.HelpCenterActivity;
import com.lc.yxtrade.activity.HorizontalBarCodeActivity;
import com.lc.yxtrade.activity.IntegralTaskActivity;
import com.lc.yxtrade.activity.InvitationActivity;
import com.lc.yxtrade.activity.LoginActivity;
import com.lc.yxtrade.activity.LoginPswActivity;
import com.lc.yxtrade.activity.MessageContactActivity;
import com.lc.yxtrade.activity.NewShopActivity;
import com.lc.yxtrade.activity.ProfitActivity;
import com.lc.yxtrade.activity.SearchOrderActivity;
import com.lc.yxtrade.activity.SetPayPswActivity;
import com.lc.yxtrade.activity.SettingActivity;
import com.lc.yxtrade.activity.ShopAdmissionActivity;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;

/**
 * The "my" tab: the saved avatar and nickname (a login row instead when logged out) and one row
 * per screen opened from here.
 */
public class MyFragment extends AppV4Fragment {
    /** The screens of the rows, in the order of R.array.my_rows. */
    private static final Class<?>[] SCREENS = {SettingActivity.class, MessageContactActivity.class, ProfitActivity.class, InvitationActivity.class,
            ShopAdmissionActivity.class, CouponActivity.class, IntegralTaskActivity.class, SearchOrderActivity.class, CustomerServiceActivity.class,
            HelpCenterActivity.class, LoginPswActivity.class, SetPayPswActivity.class, HorizontalBarCodeActivity.class, NewShopActivity.class};

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayout rows = getView().findViewById(R.id.my_rows);
        // Indexed in step with SCREENS, so the array needs at least SCREENS.length entries or
        // names[i] throws; its order decides which label opens which screen.
        String[] names = getResources().getStringArray(R.array.my_rows);
        for (int i = 0; i < SCREENS.length; i++) {
            // Held in a final local because the anonymous listener can only capture final locals;
            // each row thus opens its own screen.
            final Class<?> screen = SCREENS[i];
            TextView row = new TextView(getActivity());
            row.setText(names[i]);
            // Padding is in raw pixels, so 32 means 32px on every screen density.
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(screen);
                }
            });
            rows.addView(row);
        }
        getView().findViewById(R.id.my_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(getActivity(), screen);
        // Only two screens take extras; every other row starts its screen with a bare intent.
        if (screen == ProfitActivity.class) {
            intent.putExtra("id", BaseApplication.BasePreferences.getDistributionId());
        } else if (screen == NewShopActivity.class) {
            intent.putExtra("store_id", getString(R.string.my_store_id));
        }
        startActivity(intent);
    }

    /**
     * Runs on every resume, so the header follows a login finished in LoginActivity once this
     * screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            show();
        }
    }

    private void show() {
        // An empty or null token counts as logged out; the nickname is then blanked and the avatar
        // set to the default image instead of loading the saved one.
        boolean loggedOut = TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
        getView().findViewById(R.id.my_login).setVisibility(loggedOut ? View.VISIBLE : View.GONE);
        TextView nickname = getView().findViewById(R.id.my_nickname);
        nickname.setText(loggedOut ? "" : BaseApplication.BasePreferences.readNickname());
        ImageView avatar = getView().findViewById(R.id.my_avatar);
        if (loggedOut) {
            avatar.setImageResource(R.mipmap.my_default_avatar);
        } else {
            GlideLoader.getInstance().get(getActivity(), BaseApplication.BasePreferences.readAvatar(), avatar, R.mipmap.my_default_avatar);
        }
    }
}
