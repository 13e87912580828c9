// Stand-in for ShareSDK's Platform (the Mob SDK is not served): a plain sign-in and sharing service. showUser hands back the WeChat account this device holds (system properties sharesdk.wechat.openid, .unionid, .nickname, .icon; no openid: onError); share hands the shared params back through onComplete. Both answer on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    Platform() {
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.values.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * The account argument is ignored in this stub, which always reports this device's WeChat
     * account, while ShareSDK uses it to choose whose details to fetch.
     */
    public void showUser(String account) {
        main.post(() -> {
            String openid = System.getProperty("sharesdk.wechat.openid");
            if (openid == null) {
                if (listener != null) {
                    listener.onError(this, ACTION_USER_INFOR, new Throwable("no WeChat account on this device"));
                }
                return;
            }
            HashMap<String, Object> user = new HashMap<>();
            user.put("openid", openid);
            user.put("unionid", System.getProperty("sharesdk.wechat.unionid"));
            user.put("nickname", System.getProperty("sharesdk.wechat.nickname"));
            user.put("headimgurl", System.getProperty("sharesdk.wechat.icon"));
            db.values.put("userID", openid);
            db.values.put("unionid", (String) user.get("unionid"));
            db.values.put("nickname", (String) user.get("nickname"));
            db.values.put("icon", (String) user.get("headimgurl"));
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFOR, user);
            }
        });
    }

    /**
     * This stub never opens WeChat and always ends in onComplete, while a real ShareSDK share can
     * also end in onError or onCancel.
     */
    public void share(ShareParams params) {
        final HashMap<String, Object> shared = new HashMap<>(params.values);
        main.post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, shared);
            }
        });
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }
    }
}
