/*
 * Lists the user's delivery addresses and adds new ones from a form. addressListPost fills the
 * list with one white text row per address. A tap on the add button copies the trimmed form fields
 * into addressCreatePost, and a successful create clears the form and reloads the list without a
 * dialog.
 */
package com.lc.yxtrade.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.AddressCreatePost;
import com.lc.yxtrade.conn.AddressListPost;
import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * The user's delivery addresses (address/index) and a form that adds one (address/create).
 */
public class AddressActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout list;
    private EditText name, phone, detail;

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AddressListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Clearing first keeps a reload from appending the same addresses twice; an empty
                // answer leaves the container empty.
                list.removeAllViews();
                for (String address : info.list) {
                    TextView row = new TextView(context);
                    row.setText(address);
                    row.setBackgroundColor(Color.WHITE);
                    // Padding and margin are raw pixels, not dp, so their visual size changes with
                    // screen density.
                    row.setPadding(32, 24, 32, 24);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Leaves a 2-pixel gap above each white row.
                    params.topMargin = 2;
                    list.addView(row, params);
                }
            }
        }
    });

    private AddressCreatePost addressCreatePost = new AddressCreatePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Fields are cleared only on success, so a rejected address stays in the form to be
            // corrected.
            if (info.code == 0) {
                name.setText("");
                phone.setText("");
                detail.setText("");
                addressListPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("收货地址");
        list = findViewById(R.id.address_list);
        name = findViewById(R.id.address_name);
        phone = findViewById(R.id.address_phone);
        detail = findViewById(R.id.address_detail);
        findViewById(R.id.address_add).setOnClickListener(this);
        addressListPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        // The add button is the only view with this listener, so no id check is made. Empty fields
        // are sent as empty strings.
        addressCreatePost.name = name.getText().toString().trim();
        addressCreatePost.phone = phone.getText().toString().trim();
        addressCreatePost.address = detail.getText().toString().trim();
        addressCreatePost.execute(context, true);
    }
}
