/*
 * Gives the screens a shared context, a two-step layout start, title and back helpers, a UserInfo
 * broadcast and a vlayout list. setContentViewAsy sets the layout and then calls onAsyLayoutInit
 * with the saved state kept in onCreate, so subclasses look up their views there. initRecyclerview
 * must run before setList, addList or notifyDate, because those use the DelegateAdapter it
 * creates.
 */
package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens: layout then onAsyLayoutInit, the title bar, and a vlayout list.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    private Bundle savedInstanceState;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Kept so that setContentViewAsy can pass it to onAsyLayoutInit later.
        this.savedInstanceState = savedInstanceState;
    }

    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    /**
     * Needs a view with id title_name in the current layout, so it works only after the layout is
     * set.
     */
    public void setTitleName(String title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
    }

    public void onBack(View view) {
        finish();
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Posts the given state with the current token on the default EventBus for any UserInfo
     * subscriber.
     */
    public void setBroad(int state) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }

    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(viewPool);
        // True tells vlayout that the sub-adapters use consistent item types, so a view of one
        // type can be reused across them.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void setList(DelegateAdapter.Adapter adapter) {
        // The same list object is reused; clearing it and then adding one adapter replaces
        // whatever was shown.
        adapters.clear();
        addList(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }
}
