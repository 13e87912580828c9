package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.MessageListPost;
import com.lc.yxtrade.deleadapter.MessageDiscountView;
import com.lc.yxtrade.deleadapter.MessageLogisticsView;
import com.lc.yxtrade.deleadapter.MessageNoticeView;
import com.lc.yxtrade.recycler.item.MessageListItem;
import com.lc.yxtrade.view.AsyActivityView;
import com.lc.yxtrade.view.MyRecyclerview;
import com.lc.yxtrade.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 消息列表(各种通知)
public class MessageActivity extends BaseActivity {

    @BindView(R.id.message_tab)
    OrderFiveTabBar mCouponTab;

    @BindView(R.id.message_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_message);
    }
    public MessageLogisticsView logisticsView;
    public MessageNoticeView noticeView;
    public MessageDiscountView discountView;
    public MessageListItem currentInfo;
    private void setEmpty(List list){
        if (list.size()==0) {
            AsyViewLayout.AsyList types = new AsyViewLayout.AsyList();
            types.comeType = "1";
            types.list.add(R.mipmap.message_no);
            types.list.add(R.string.nzsmy);
            AsyActivityView.nothing(context, MessageListPost.class, types);
        } else {
            smartRefreshLayout.setEnableRefresh(true);
        }
    }
    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListItem>() {
        @Override
        public void onSuccess(String toast, int what, MessageListItem info) throws Exception {
            if (info.code == 0 ){
                currentInfo =info;
                smartRefreshLayout.setEnableLoadMore(info.total>(info.current_page*info.per_page));
                smartRefreshLayout.setEnableRefresh(info.total!=0);
                if (what==0){
                    if (messageListPost.type.equals("1")){
                        setList(logisticsView=new MessageLogisticsView(MessageActivity.this,info.logisticsItems));
                        setEmpty(info.logisticsItems);
                    }else
                    if (messageListPost.type.equals("0")){
                        setList(noticeView=new MessageNoticeView(MessageActivity.this,info.noticeItems));
                        setEmpty(info.noticeItems);
                    }else {
                        setList(discountView=new MessageDiscountView(MessageActivity.this,info.discountItems));
                        setEmpty(info.discountItems);
                    }
                }else {
                    if (messageListPost.type.equals("1")){
                        logisticsView.logisticsItems.addAll(info.logisticsItems);
                        logisticsView.notifyDataSetChanged();
                    }else
                    if (messageListPost.type.equals("0")){
                        noticeView.messageNoticeItems.addAll(info.noticeItems);
                        noticeView.notifyDataSetChanged();
                    }else {
                        discountView.messageDiscountItems.addAll(info.discountItems);
                        discountView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));

        list.add("交易通知");
        list.add("通知");
        list.add("优惠");

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (currentInfo!=null&&currentInfo.total>(currentInfo.current_page*currentInfo.per_page)){
                    messageListPost.page = currentInfo.current_page+1;
                    messageListPost.execute(context,false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                messageListPost.page = 1;
                messageListPost.execute(context,false,0);
            }
        });


        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            //物流
            @Override
            public void onClick1() {
                messageListPost.page = 1;
                messageListPost.type = "1";
                messageListPost.execute(true);
            }

            //通知
            @Override
            public void onClick2() {
                messageListPost.page = 1;
                messageListPost.type = "0";
                messageListPost.execute(true);
            }

            //  优惠
            @Override
            public void onClick3() {
                messageListPost.page = 1;
                messageListPost.type = "2";
                messageListPost.execute(true);
            }

            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {
            }
        });

        String status = getIntent().getStringExtra("status");
        if (status!=null){
            if (status.equals("0")) {
                mCouponTab.initTab(list, 2);
            } else if (status.equals("1")) {
                mCouponTab.initTab(list, 1);
            } else
                mCouponTab.initTab(list, 0);
        }else {
            String info = getIntent().getStringExtra("extraMap");
            try {
                JSONObject jsonObject=new JSONObject(info);
                switch (jsonObject.optString("jumpKey")){
                    case "userMsgList#0":mCouponTab.initTab(list, 1);break;
                    case "userMsgList#1":mCouponTab.initTab(list, 2);break;
                    case "userMsgList#2":mCouponTab.initTab(list, 0);break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        //        1发生消息列表更新，刷新消息页面
        setBroad(1);
    }
}
