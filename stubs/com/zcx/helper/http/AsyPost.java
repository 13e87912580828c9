// Stand-in for the zcx helper library's AsyPost (the real SDK is not served): posts the request
// object's public fields as a UTF-8 form to url(), parses the JSON reply on a background thread and
// reports to the callback on the main thread.
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.util.UtilToast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyPost<T> {
    private static final String FAIL = "网络连接失败，请稍后重试";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AsyPost");
        thread.setDaemon(true);
        return thread;
    });

    private final AsyCallBack<T> callBack;
    protected String TOAST = "";

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    protected abstract T parser(JSONObject o) throws Exception;

    protected String url() {
        return getClass().getAnnotation(HttpInlet.class).value();
    }

    protected Map<String, String> headers() {
        return new HashMap<>();
    }

    public void execute() {
        start(Http.top(), true, 0, null);
    }

    public void execute(boolean dialog) {
        start(Http.top(), dialog, 0, null);
    }

    public void execute(int type) {
        start(Http.top(), true, type, null);
    }

    public void execute(int type, Object o) {
        start(Http.top(), true, type, o);
    }

    public void execute(Context c) {
        start(c, true, 0, null);
    }

    public void execute(Context c, boolean dialog) {
        start(c, dialog, 0, null);
    }

    public void execute(Context c, boolean dialog, int type) {
        start(c, dialog, type, null);
    }

    public void execute(boolean dialog, int type) {
        start(Http.top(), dialog, type, null);
    }

    private void start(Context context, boolean dialog, final int type, final Object o) {
        TOAST = "";
        try {
            callBack.onStart(type);
        } catch (Exception e) {
            Log.e("AsyPost", "onStart", e);
        }
        final boolean shown = dialog && context != null;
        if (shown) {
            Http.getInstance().show(context);
        }
        final String url = url();
        final Map<String, String> headers = headers();
        final String form = form();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T t = null;
            boolean failed = false;
            try {
                t = parser(new JSONObject(post(url, headers, form)));
            } catch (Exception e) {
                Log.e("AsyPost", url, e);
                TOAST = FAIL;
                failed = true;
            }
            final T result = t;
            final boolean bad = failed;
            main.post(() -> {
                if (bad) {
                    UtilToast.show(TOAST);
                }
                try {
                    if (result != null) {
                        callBack.onSuccess(TOAST, type, result);
                        callBack.onSuccess(TOAST, type, o, result);
                    } else {
                        callBack.onFail(TOAST, type);
                    }
                } catch (Exception e) {
                    Log.e("AsyPost", "callback", e);
                }
                try {
                    callBack.onEnd(TOAST, type);
                } catch (Exception e) {
                    Log.e("AsyPost", "onEnd", e);
                }
                if (shown) {
                    Http.getInstance().dismiss();
                }
            });
        });
    }

    /** Public non-static fields of this class and its superclasses below AsyPost, null ones left out. */
    private String form() {
        StringBuilder form = new StringBuilder();
        try {
            for (Class<?> c = getClass(); c != AsyPost.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getName(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                    }
                }
            }
        } catch (IllegalAccessException | IOException e) {
            throw new IllegalStateException(e);
        }
        return form.toString();
    }

    private static String post(String url, Map<String, String> headers, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(Http.getInstance().timeout * 1000);
        connection.setReadTimeout(Http.getInstance().timeout * 1000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
