// Stand-in for RongCloud IMKit/IMLib (not served): the in-process IM store (messages, message types and templates, user infos, connection state) and its entry points.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<UIMessage> messages = new ArrayList<>();
    private final DataSetObservable observers = new DataSetObservable();
    private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private ConversationBehaviorListener behaviorListener;
    private OnSendMessageListener sendListener;
    private RongIMClient.ConnectionStatusListener statusListener;

    public static void init(Context context) {
        // The context is ignored here and only the default plugin module is registered, whereas
        // IMKit's init also reads the app key from the manifest and starts the IM client.
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        instance.types.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        instance.templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        instance.behaviorListener = listener;
    }

    // Nothing arrives from a server in the stand-in, so this listener is never called.
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        instance.statusListener = listener;
    }

    public static RongIM getInstance() {
        return instance;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendListener = listener;
    }

    /**
     * Any non-empty token connects, on the main thread; there is no token server, so the token is
     * taken as the user id handed to onSuccess.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        // The callback runs later on the main looper and onError is never called here, whereas
        // IMKit reports a failed connection through the callback's onError.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
                return;
            }
            instance.status = ConnectionStatus.CONNECTED;
            if (instance.statusListener != null) {
                instance.statusListener.onChanged(ConnectionStatus.CONNECTED);
            }
            callback.onSuccess(token);
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        instance.userInfoProvider = provider;
        instance.cacheUserInfo = isCacheUserInfo;
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, RongIMClient.SendImageMessageCallback callback) {
        // pushContent and pushData are dropped and whatever onSend returns is ignored, whereas in
        // IMKit they feed the push notification and the message onSend returns is the one sent,
        // with nothing sent when it returns null.
        UIMessage message = new UIMessage(type, targetId, Message.MessageDirection.SEND, decode(content));
        if (sendListener != null) {
            sendListener.onSend(message);
        }
        if (callback != null) {
            // Every callback fires before this method returns, and always as success, whereas
            // IMKit reports onSuccess or onError only once the send has completed.
            callback.onAttached(message);
        }
        messages.add(message);
        observers.notifyChanged();
        if (callback != null) {
            callback.onSuccess(message);
        }
        if (sendListener != null) {
            sendListener.onSent(message, null);
        }
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        // senderUserId and receivedStatus are not kept on the stored message here, whereas IMLib
        // records both on the message it inserts.
        UIMessage message = new UIMessage(type, targetId, Message.MessageDirection.RECEIVE, decode(content));
        messages.add(message);
        observers.notifyChanged();
        callback.onSuccess(message);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        deleteMessages(messageIds);
        callback.onSuccess(true);
    }

    public void deleteMessages(int[] messageIds) {
        for (int id : messageIds) {
            messages.removeIf(m -> m.getMessageId() == id);
        }
        observers.notifyChanged();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
        observers.notifyChanged();
    }

    public static void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public static void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName()));
    }

    // The rest serves the stand-in's own screens.

    /** The messages of one conversation, oldest first. */
    public List<UIMessage> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<UIMessage> list = new ArrayList<>();
        for (UIMessage m : messages) {
            if (m.getConversationType() == type && TextUtils.equals(m.getTargetId(), targetId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** The latest message of every conversation, newest first. */
    public List<Message> getConversationList() {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            latest.putIfAbsent(messages.get(i).getConversationType() + "/" + messages.get(i).getTargetId(), messages.get(i));
        }
        return new ArrayList<>(latest.values());
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> type) {
        return templates.get(type);
    }

    public Spannable getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = templates.get(content.getClass());
        if (provider != null) {
            return provider.getContentSummary(content);
        }
        return new SpannableString(content instanceof TextMessage ? ((TextMessage) content).getContent() : "[" + content.getClass().getSimpleName() + "]");
    }

    public boolean onMessageClick(Context context, View view, Message message) {
        return behaviorListener != null && behaviorListener.onMessageClick(context, view, message);
    }

    public void registerObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    /** The store keeps what a receiver would decode: a registered type is rebuilt from encode(). */
    private MessageContent decode(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type = tag == null ? null : types.get(tag.value());
        if (type == null) {
            return content;
        }
        try {
            return type.getConstructor(byte[].class).newInstance(content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public enum SentMessageErrorCode {
        NOT_IN_CHATROOM, NOT_IN_DISCUSSION, NOT_IN_GROUP, REJECTED_BY_BLACKLIST
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
