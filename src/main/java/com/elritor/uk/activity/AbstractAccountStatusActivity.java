/*
 * Turns the inboxes stored by DataManager into InboxItem rows, each holding only the inbox number,
 * for an account screen to list.
 */
package com.elritor.uk.activity;

import com.elritor.dao.Inbox;
import com.elritor.uk.DataManager;

import java.util.List;

import javax.inject.Inject;

public class AbstractAccountStatusActivity extends DefaultAbstractActivity {

    @Inject
    DataManager dataManager;

    public static class InboxItem {
        private String number;

        InboxItem(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * One item per stored inbox, or null when none is stored.
     */
    public InboxItem[] getInboxes() {
        List<Inbox> inboxes = dataManager.getAllInboxes();
        // An empty table gives null, not a zero-length array, so callers must check for null. Two
        // stored inboxes give a two-element array in the list's order.
        if (inboxes.isEmpty()) {
            return null;
        }
        InboxItem[] items = new InboxItem[inboxes.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new InboxItem(inboxes.get(i).getNumber());
        }
        return items;
    }
}
