/*
 * Wraps the greenDAO session and DAOs for conversations, messages, inboxes and inbox countries,
 * and all fields must be injected before any call. Reads use query builders, loadAll or load by
 * key. Inserts and updates go through daoSession, which picks the DAO from the entity's class.
 * addMessage is the one compound step: it creates or refreshes the conversation summary, then
 * inserts the message linked to that conversation's row id.
 */
package com.elritor.uk;

import com.elritor.dao.Conversation;
import com.elritor.dao.ConversationDao;
import com.elritor.dao.DaoSession;
import com.elritor.dao.Inbox;
import com.elritor.dao.InboxCountry;
import com.elritor.dao.InboxCountryDao;
import com.elritor.dao.InboxDao;
import com.elritor.dao.Message;
import com.elritor.dao.MessageDao;

import java.util.List;

import javax.inject.Inject;

public class DataManager {
    @Inject DaoSession daoSession;
    @Inject ConversationDao conversationDao;
    @Inject MessageDao messageDao;
    @Inject InboxDao inboxDao;
    @Inject InboxCountryDao inboxCountryDao;

    /**
     * No order is set, so rows come back in whatever order the database gives.
     */
    public List<Message> getMessages(long conversationId){
        return messageDao.queryBuilder()
                .where(MessageDao.Properties.ConversationId.eq(conversationId))
                .list();
    }

    public List<Conversation> getAllConversations() {
        return conversationDao.loadAll();
    }

    public List<Inbox> getAllInboxes() {
        return inboxDao.loadAll();
    }

    /**
     * unique() returns null when no inbox has this number and throws if more than one does.
     */
    public Inbox findInbox(String number) {
        return inboxDao.queryBuilder()
                .where(InboxDao.Properties.Number.eq(number))
                .unique();
    }

    public List<InboxCountry> getAllInboxCountries() {
        return inboxCountryDao.loadAll();
    }

    public Message findMessage(String msgId) {
        return messageDao.queryBuilder()
                .where(MessageDao.Properties.MessageId.eq(msgId))
                .unique();
    }

    public Conversation findConversation(String contactId) {
        return conversationDao.queryBuilder()
                .where(ConversationDao.Properties.ContactId.eq(contactId))
                .unique();
    }

    /**
     * This loads by primary key and returns null when no row has that id.
     */
    public Conversation findConversation(Long id) {
        return conversationDao.load(id);
    }

    public void updateConversation(Conversation conversation) {
        // The entity must already carry its row key for the update to hit a row.
        daoSession.update(conversation);
    }

    public void updateMessage(Message msg) {
        daoSession.update(msg);
    }

    public void updateInboxCountry(InboxCountry country) {
        daoSession.update(country);
    }


    public void updateInbox(Inbox inbox) {
        daoSession.update(inbox);
    }

    public boolean hasInboxes() {
        return inboxDao.queryBuilder().count() > 0L;
    }

    public boolean hasConversations() {
        return conversationDao.queryBuilder().count() > 0L;
    }

    public void addMessage(Conversation conv, Message msg){
        // The lookup is by contact id, so conv itself is only stored when no conversation exists
        // yet for that contact.
        Conversation conversation = findConversation(conv.getContactId());
        boolean isNew = false;

        if(conversation == null) {
            conversation = conv;
            isNew = true;
        }

        // update fields on conversation
        conversation.setLastText(msg.getText());
        conversation.setLastSendDate(msg.getSendDate());
        conversation.setLastStatus(msg.getStatus());

        // Only messages not sent by the user raise the unread count, and a null count counts as 0,
        // so the first incoming message sets it to 1.
        if (msg.getIsMe() != true) {
            Integer count = conversation.getNewMsgCount();
            if (count == null) {
                conversation.setNewMsgCount(1);
            } else {
                conversation.setNewMsgCount(count + 1);
            }
        }

        if(isNew) {
            // Inserting assigns the new row id to conversation, which the next step relies on.
            daoSession.insert(conversation);
        } else {
            daoSession.update(conversation);
        }

        // This must follow the insert or update so that a new conversation already has its id.
        msg.setConversationId( conversation.getId());
        daoSession.insert(msg);
    }

    public void deleteMessages(List<Long> ids) {
        messageDao.deleteByKeyInTx(ids);
    }

    public void deleteConversation(Long id) {
        // This deletes only the conversation row with this key.
        conversationDao.deleteByKey(id);
    }

    public void addInboxCountry(InboxCountry country){
        daoSession.insert(country);
    }

    public void deleteInboxCountry(Long id) {
        inboxCountryDao.deleteByKey(id);
    }

    public void addInbox(Inbox inbox){
        daoSession.insert(inbox);
    }

    public void deleteInbox(Long id) {
        inboxDao.deleteByKey(id);
    }

    /**
     * True when the conversation holds no message whose id is greater than msgId.
     */
    public boolean isLastMessage(long msgId, long conversationId) {
        List<Message> msgs = messageDao.queryBuilder().where(MessageDao.Properties.ConversationId.eq(conversationId), MessageDao.Properties.Id.gt(msgId)).list();
        // Example: a conversation with message ids 5, 7 and 9 gives an empty list for msgId 9, so
        // the result is true, and gives [9] for msgId 7, so the result is false.
        return msgs == null || msgs.size() == 0;
    }

    public int getMessageCount(long conversationId) {
        // The long row count is narrowed to int.
        return (int)messageDao.queryBuilder().where(MessageDao.Properties.ConversationId.eq(conversationId)).count();
    }

    /**
     * greenDAO accepts an offset only together with a limit. For example, fromPos 20 and num 10
     * skips 20 rows and returns at most the next 10, in database order.
     */
    public List<Message> getMessages(long conversationId, int fromPos, int num){
        return messageDao.queryBuilder()
                .where(MessageDao.Properties.ConversationId.eq(conversationId))
                .limit(num)
                .offset(fromPos)
                .list();
    }
}
