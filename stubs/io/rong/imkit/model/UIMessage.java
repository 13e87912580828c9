// Stand-in for RongCloud IMKit/IMLib (not served): a stored message as the chat screen shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIMessage extends Message {
    public UIMessage(Conversation.ConversationType conversationType, String targetId, MessageDirection messageDirection, MessageContent content) {
        super(conversationType, targetId, messageDirection, content);
    }
}
