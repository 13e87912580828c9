// Stand-in for RongCloud IMKit/IMLib (not served): hands io.rong.push.intent.* broadcasts (string extras senderName, pushContent, targetUserName,
// and conversationType, targetId of the chat) to the app's receiver; a click the receiver leaves to the SDK (false) opens that chat.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage);

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("senderName"),
                intent.getStringExtra("pushContent"), intent.getStringExtra("targetUserName"));
        if (intent.getAction().endsWith("MESSAGE_CLICKED")) {
            if (!onNotificationMessageClicked(context, PushType.RONG, message)) {
                Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
                        .appendPath(intent.getStringExtra("conversationType")).appendQueryParameter("targetId", intent.getStringExtra("targetId"))
                        .appendQueryParameter("title", message.getTargetUserName()).build();
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            onNotificationMessageArrived(context, PushType.RONG, message);
        }
    }
}
