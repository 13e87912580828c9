/*
 * Lets the user share to WeChat friends or moments through ShareSDK, the button pressed picking
 * the platform. The content is the app name as title plus the text, url and logo given at
 * construction, sent as a web page when type is 0 and as an image for any other type. setType and
 * setPlatformActionListener take effect only if called before the tap.
 */
package com.lc.yxtrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lc.yxtrade.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Shares a link (type 0) or the logo image to WeChat friends or moments. */
public class NormalShareDialog extends Dialog implements View.OnClickListener {
    private String url, logo, text;
    /**
     * Defaults to 0, so a dialog whose type was never set shares a web page.
     */
    private int type;
    /**
     * Stays null unless setPlatformActionListener is called, and is handed to the platform
     * unchanged.
     */
    private PlatformActionListener listener;

    public NormalShareDialog(Context context, String url, String logo, String text) {
        super(context);
        this.url = url;
        this.logo = logo;
        this.text = text;
        setContentView(R.layout.dialog_normal_share);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.share_cancel) {
            // Any button other than share_wechat reaching this line, that is share_moments, maps
            // to moments.
            Platform platform = ShareSDK.getPlatform(v.getId() == R.id.share_wechat ? Wechat.NAME : WechatMoments.NAME);
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(type == 0 ? Platform.SHARE_WEBPAGE : Platform.SHARE_IMAGE);
            params.setTitle(getContext().getString(R.string.app_name));
            params.setText(text);
            params.setUrl(url);
            params.setImageUrl(logo);
            platform.setPlatformActionListener(listener);
            platform.share(params);
        }
        // Dismisses for every button, after the share call for the two share buttons.
        dismiss();
    }
}
