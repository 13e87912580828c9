// Stand-in for RongCloud IMKit/IMLib (not served): one row of a conversation list (targetId null for a row that gathers a whole type).
package io.rong.imkit.model;

import android.text.Spannable;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String title;
    private final Spannable content;

    public UIConversation(Conversation.ConversationType conversationType, String targetId, String title, Spannable content) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.title = title;
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Spannable getConversationContent() {
        return content;
    }
}
