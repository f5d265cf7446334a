/*
 * Lists the texts of one conversation's messages, in the order DataManager returns them, using a
 * one-line platform row.
 */
package com.elritor.uk.activity.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.elritor.dao.Message;
import com.elritor.uk.DataManager;
import com.elritor.uk.TheApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts of one conversation's messages; the conversation's id comes as the long extra "id".
 */
public class MessageListActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched straight from the graph rather than by field injection, because this is not a
        // BaseActivity.
        DataManager dataManager = ((TheApp) getApplication()).getObjectGraph().get(DataManager.class);

        List<String> texts = new ArrayList<String>();
        // A missing extra gives id 0.
        for (Message message : dataManager.getMessages(getIntent().getLongExtra("id", 0))) {
            texts.add(message.getText());
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts));
    }
}
