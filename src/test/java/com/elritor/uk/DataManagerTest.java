/*
 * Tests DataManager against the database Robolectric gives TheApp. The tests cover storing
 * messages through a shared helper, grouping them into one conversation per contact, counting
 * unread messages, paging, and finding the last message. ConversationsListTest reuses the static
 * helpers.
 */
package com.elritor.uk;

import com.elritor.dao.Conversation;
import com.elritor.dao.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private final DataManager dataManager = dataManager();

    public static DataManager dataManager() {
        // Fetched from TheApp's object graph, the same graph the screens inject from.
        return ((TheApp) RuntimeEnvironment.getApplication()).getObjectGraph().get(DataManager.class);
    }

    /** Stores a message from contactId (or to it, when isMe) through addMessage. */
    public static Message addMessage(DataManager dataManager, String contactId, String text, boolean isMe) {
        // Only contactId is set. The tests expect addMessage to match an existing conversation by
        // contact rather than insert this object, and to fill in the message's id and
        // conversationId.
        Conversation conversation = new Conversation();
        conversation.setContactId(contactId);
        Message message = new Message();
        message.setText(text);
        message.setIsMe(isMe);
        dataManager.addMessage(conversation, message);
        return message;
    }

    @Test
    public void addMessageKeepsOneConversationPerContactAndCountsUnread() {
        addMessage(dataManager, "alice", "hi", false);
        addMessage(dataManager, "alice", "hello", true);
        Message last = addMessage(dataManager, "alice", "how are you", false);

        List<Conversation> conversations = dataManager.getAllConversations();
        assertEquals(1, conversations.size());
        assertEquals("how are you", conversations.get(0).getLastText());
        // Two of the three messages are incoming (isMe false); the outgoing one is not counted.
        assertEquals(2, (int) conversations.get(0).getNewMsgCount());
        assertEquals(conversations.get(0).getId(), last.getConversationId());
    }

    @Test
    public void pagingAndLastMessage() {
        Message first = addMessage(dataManager, "bob", "1", false);
        for (int i = 2; i <= 4; i++) {
            addMessage(dataManager, "bob", String.valueOf(i), false);
        }
        Message last = addMessage(dataManager, "bob", "5", false);
        long id = last.getConversationId();

        assertEquals(5, dataManager.getMessageCount(id));
        // Messages 1 to 5 were stored in order. Arguments 1 and 2 skip one message and return two,
        // so the texts are 2 and 3.
        List<Message> page = dataManager.getMessages(id, 1, 2);
        assertEquals(2, page.size());
        assertEquals("2", page.get(0).getText());
        assertEquals("3", page.get(1).getText());

        // Only the most recently stored message of the conversation counts as the last one.
        assertTrue(dataManager.isLastMessage(last.getId(), id));
        assertFalse(dataManager.isLastMessage(first.getId(), id));
    }
}
