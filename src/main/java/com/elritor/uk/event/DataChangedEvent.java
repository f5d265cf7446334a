/*
 * An immutable message posted on the EventBus after stored conversations or messages change. Its
 * four flags, fixed in the constructor, say which kinds of change happened, and more than one may
 * be true.
 */
package com.elritor.uk.event;

/**
 * Tells screens that the stored conversations or messages changed, and how.
 */
public class DataChangedEvent {
    private boolean newMessage;
    private boolean lastMessageChanged;
    private boolean lastMessageDeleted;
    private boolean conversationDeleted;

    /**
     * The argument order matches the getters. A single new incoming message is posted as (true,
     * false, false, false).
     */
    public DataChangedEvent(boolean newMessage, boolean lastMessageChanged, boolean lastMessageDeleted, boolean conversationDeleted) {
        this.newMessage = newMessage;
        this.lastMessageChanged = lastMessageChanged;
        this.lastMessageDeleted = lastMessageDeleted;
        this.conversationDeleted = conversationDeleted;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public boolean isLastMessageChanged() {
        return lastMessageChanged;
    }

    public boolean isLastMessageDeleted() {
        return lastMessageDeleted;
    }

    public boolean isConversationDeleted() {
        return conversationDeleted;
    }
}
