/*
 * Feeds a ListView from DataManager's conversation list. load copies the current list into a
 * field, and the count, item and row methods read only that field, so the rows change only after
 * load runs again.
 */
package com.elritor.uk.activity.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritor.dao.Conversation;
import com.elritor.uk.DataManager;

import java.util.List;

import javax.inject.Inject;

/**
 * One row per stored conversation (contact id, last text); the item id is the conversation's id.
 */
public class ConversationsListAdapter extends BaseAdapter {

    @Inject
    DataManager dataManager;

    private Context context;
    private List<Conversation> conversations;

    public ConversationsListAdapter(Context context) {
        this.context = context;
    }

    public void load() {
        // Must run after dataManager is injected and before the list asks for a count; until then,
        // conversations is null.
        conversations = dataManager.getAllConversations();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Conversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Unboxes the Long id, so every listed conversation must already be stored.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as it is; only a new row is inflated from the two-line platform
        // layout.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Conversation conversation = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(conversation.getContactId());
        ((TextView) row.findViewById(android.R.id.text2)).setText(conversation.getLastText());
        return row;
    }
}
