/*
 * Drives the conversation list through real screens. Messages are stored with DataManagerTest's
 * helper, and ConversationsListActivity is started with its layout. The tests then check the rows,
 * the message screen opened by a click, and the reload when a DataChangedEvent is posted. Each
 * test expects an empty database at its start.
 */
package com.elritor.uk.activity.ui;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.elritor.uk.DataManager;
import com.elritor.uk.R;
import com.elritor.uk.event.DataChangedEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elritor.uk.DataManagerTest.addMessage;
import static com.elritor.uk.DataManagerTest.dataManager;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConversationsListTest {

    @Test
    public void showsStoredConversationsAndOpensOne() {
        DataManager dataManager = dataManager();
        addMessage(dataManager, "alice", "hi", false);
        addMessage(dataManager, "alice", "there", true);
        addMessage(dataManager, "bob", "yo", false);

        Activity activity = Robolectric.setupActivity(ConversationsListActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.conversations_list);
        // Three messages from two contacts give two rows. alice was stored first and is expected
        // in row 0.
        assertEquals(2, list.getAdapter().getCount());
        TextView contact = (TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        assertEquals("alice", contact.getText().toString());

        // The click must start MessageListActivity with the conversation's id in the long extra
        // id. Building the activity from that intent loads both directions of alice's messages, in
        // storage order.
        shadowOf(list).performItemClick(0);
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(2, messages.getListAdapter().getCount());
        assertEquals("hi", messages.getListAdapter().getItem(0));
        assertEquals("there", messages.getListAdapter().getItem(1));
    }

    @Test
    public void reloadsOnDataChangedEvent() {
        Activity activity = Robolectric.setupActivity(ConversationsListActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.conversations_list);
        assertEquals(0, list.getAdapter().getCount());

        addMessage(dataManager(), "carol", "new", false);
        // Posted from the test's main thread, so the list's handler runs before post returns and
        // the count can be checked at once.
        EventBus.getDefault().post(new DataChangedEvent(true, false, false, false));
        assertEquals(1, list.getAdapter().getCount());
    }
}
