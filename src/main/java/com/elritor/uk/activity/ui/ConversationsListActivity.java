/*
 * A plain Activity, not a BaseActivity, so it is neither injected nor registered on the EventBus.
 * All its behavior lives in the views its layout declares.
 */
package com.elritor.uk.activity.ui;

import android.app.Activity;
import android.os.Bundle;

import com.elritor.uk.R;

/**
 * The launcher: its layout holds the ConversationsListFragment.
 */
public class ConversationsListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversations_list);
    }
}
