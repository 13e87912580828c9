/*
 * Hosts the bottom tabs in one container and checks for a newer version on start. onAsyLayoutInit
 * builds the fragments into a five-slot array at 0, 3 and 4, then shows the tab named by the
 * intent extra. Tab taps, whose views are tagged with their index, and MainItem events both go
 * through select, which tracks the one shown fragment in current. The screen posts CarRefresh(0)
 * on every resume and stays registered with EventBus until onDestroy.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lc.yxtrade.AppConfig;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.UpdataGet;
import com.lc.yxtrade.dialog.NewVersonDialog;
import com.lc.yxtrade.eventbus.CarRefresh;
import com.lc.yxtrade.eventbus.MainItem;
import com.lc.yxtrade.fragment.home_multiple_new.HomeFragment;
import com.lc.yxtrade.fragment.home_multiple_old.NewHomeFragment;
import com.lc.yxtrade.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.yxtrade.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.yxtrade.fragment.main.CartFragment;
import com.lc.yxtrade.fragment.main.MyFragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: bottom tabs home (0), cart (3) and my (4). A tab is hidden, not removed, when
 * another is shown.
 */
public class MainActivity extends BaseActivity {
    /**
     * Indexed by tab number. Only slots 0, 3 and 4 are filled, so every index passed to select
     * must be one of them.
     */
    private Fragment[] tabs = new Fragment[5];
    /**
     * Stays -1 until the first select, so nothing is hidden on that call.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main);
        checkVersion();
    }

    /**
     * Asks the server for its current version; when it is newer than this app's, offers the
     * download (opened in the browser).
     */
    private void checkVersion() {
        new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, final UpdataGet.Info info) throws Exception {
                String[] ours = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.split("\\.");
                String[] theirs = info.show_version_number.split("\\.");
                // Compares dotted versions part by part, counting a missing part as 0; the first
                // differing part decides. With ours 1.2 and theirs 1.10, part 0 is equal and part
                // 1 gives 10-2=8, so the dialog shows. With ours 1.2.0 and theirs 1.2, every part
                // differs by 0 and no dialog shows. A non-numeric part makes parseInt throw out of
                // onSuccess.
                for (int i = 0; i < Math.max(ours.length, theirs.length); i++) {
                    int diff = (i < theirs.length ? Integer.parseInt(theirs[i]) : 0) - (i < ours.length ? Integer.parseInt(ours[i]) : 0);
                    if (diff > 0) {
                        new NewVersonDialog(MainActivity.this, info) {
                            @Override
                            public void updata() {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url)));
                            }
                        }.show();
                    }
                    // Any difference ends the loop, so an older server version (diff below 0) ends
                    // the check without a dialog.
                    if (diff != 0) {
                        return;
                    }
                }
            }
        }).execute(false);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tabs[0] = home();
        tabs[3] = new CartFragment();
        tabs[4] = new MyFragment();
        select(getIntent().getIntExtra("tab", 0));
    }

    /**
     * isMoreStore "2" = several stores (city picker): type 2 the new home, else the old one. One
     * store: type 2 the clothing home, else the common one.
     */
    private static Fragment home() {
        if ("2".equals(AppConfig.isMoreStore)) {
            return AppConfig.type == 2 ? new HomeFragment() : new NewHomeFragment();
        }
        return AppConfig.type == 2 ? new HomeClothingFragment() : new HomeFragmentSingleCommon();
    }

    public void onTab(View view) {
        // Each tab view's tag holds its index as a string.
        select(Integer.parseInt((String) view.getTag()));
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding rather than removing keeps each fragment's views and state.
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        // The first visit adds the fragment to the container; later visits only show it again.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.main_content, tabs[index]);
        }
        transaction.commit();
        current = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem mainItem) {
        select(mainItem.item);
    }

    /**
     * Back here (first start, or after adding goods elsewhere): the home badge reloads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new CarRefresh(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
