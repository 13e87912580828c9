/*
 * Requests the shop's licence data once the layout is ready and loads the two returned image
 * addresses into two image views through Glide. When the code is not 0, no image is loaded.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.LicensePost;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * The shop's business licence and permit pictures (share/license).
 */
public class ShopIdentificationActivity extends BaseActivity {
    private ImageView count, license;

    private LicensePost licensePost = new LicensePost(new AsyCallBack<LicensePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LicensePost.Info info) throws Exception {
            if (info.code == 0) {
                // info.count goes to the count view and info.license to the license view. Both use
                // the same 180x180 placeholder while loading.
                GlideLoader.getInstance().get(context, info.count, count, R.mipmap.glide_180_180);
                GlideLoader.getInstance().get(context, info.license, license, R.mipmap.glide_180_180);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("证照信息");
        count = findViewById(R.id.identification_count);
        license = findViewById(R.id.identification_license);
        licensePost.execute(context, true);
    }
}
