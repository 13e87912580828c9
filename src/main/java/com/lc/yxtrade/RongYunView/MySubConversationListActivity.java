package com.lc.yxtrade.RongYunView;

import android.os.Bundle;

import com.lc.yxtrade.R;
import com.lc.yxtrade.activity.BaseActivity;

/**
 * The conversations of one gathered type, one by one (rong://<pkg>/subconversationlist?type=):
 * the system row of the message screen opens it.
 */
public class MySubConversationListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sub_conversation_list);
        setTitleName(getString(R.string.system_message));
    }
}
