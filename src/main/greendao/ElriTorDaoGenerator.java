/*
 * Describes the local database schema for greenDAO and writes the entity, DAO and session classes
 * into the folder given as the first argument. Four entities are declared, each with a Long id
 * key, and the resulting DaoSession is what ElriTorModule opens. Running with no argument throws
 * ArrayIndexOutOfBoundsException at args[0].
 */
import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * The schema of com.elritor.dao; the build runs it at generate-sources with the output folder as
 * its argument.
 */
public class ElriTorDaoGenerator {
    public static void main(String[] args) throws Exception {
        // Schema version 1. ElriTorModule opens the database with DaoMaster.DevOpenHelper, which
        // drops and recreates every table when the stored version differs.
        Schema schema = new Schema(1, "com.elritor.dao");

        Entity conversation = schema.addEntity("Conversation");
        conversation.addIdProperty();
        conversation.addStringProperty("contactId");
        conversation.addStringProperty("lastText");
        conversation.addDateProperty("lastSendDate");
        conversation.addIntProperty("lastStatus");
        conversation.addIntProperty("newMsgCount");

        Entity message = schema.addEntity("Message");
        message.addIdProperty();
        message.addStringProperty("messageId");
        // This is a plain long column, not a declared relation, so a message is tied to its
        // conversation only by the id stored here.
        message.addLongProperty("conversationId");
        message.addStringProperty("text");
        message.addDateProperty("sendDate");
        message.addIntProperty("status");
        message.addBooleanProperty("isMe");

        Entity inbox = schema.addEntity("Inbox");
        inbox.addIdProperty();
        inbox.addStringProperty("number");

        schema.addEntity("InboxCountry").addIdProperty();

        new DaoGenerator().generateAll(schema, args[0]);
    }
}
