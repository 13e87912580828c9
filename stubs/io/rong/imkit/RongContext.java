// Stand-in for RongCloud IMKit/IMLib (not served): the IMKit context; the stand-in draws every conversation type with the same row, so a type's template is the type itself.
package io.rong.imkit;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class RongContext {
    private static final RongContext instance = new RongContext();

    public static RongContext getInstance() {
        return instance;
    }

    public Conversation.ConversationType getConversationTemplate(String type) {
        return Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
    }
}
