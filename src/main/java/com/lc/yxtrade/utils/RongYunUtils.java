/*
 * Both public connect calls funnel into connect, which hands a token to RongIM. On success it
 * opens a private chat only when a target id was given; token and other errors are just logged.
 * getProcessName reads a process's name from /proc.
 */
package com.lc.yxtrade.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lc.yxtrade.BaseApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Connects the IM with the token the server issued.
 */
public class RongYunUtils {

    public static String getProcessName(int pid) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = reader.readLine();
            reader.close();
            // cmdline pads the name with NUL bytes, which trim removes since they are below a
            // space; null comes back when the file is empty or cannot be read.
            return name == null ? null : name.trim();
        } catch (Exception e) {
            return null;
        }
    }

    public static void loginConnect(Context context, String token) {
        // An empty target and title mean the connection is made without opening any chat.
        connect(context, token, "", "");
    }

    /**
     * Connects with the saved token, then opens the chat with targetId when one is given.
     */
    public static void connect2(Context context, String targetId, String title) {
        connect(context, BaseApplication.BasePreferences.getYYToken(), targetId, title);
    }

    private static void connect(final Context context, String token, final String targetId, final String title) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("RongYunUtils", "token incorrect");
            }

            @Override
            public void onSuccess(String userId) {
                if (!TextUtils.isEmpty(targetId)) {
                    RongIM.startPrivateChat(context, targetId, title);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("RongYunUtils", "connect " + errorCode);
            }
        });
    }
}
