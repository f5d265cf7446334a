/*
 * Shows conversations in a list and keeps that list current. onActivityCreated builds the adapter,
 * injects both the fragment and the adapter from the application's object graph, loads the data
 * and attaches the adapter. The EventBus is registered in onStart and unregistered in onStop, so
 * the two onEventMainThread handlers react only while the fragment is started. Every refresh
 * reloads the adapter and then notifies the list. Tapping a row with a positive id opens
 * MessageListActivity for that row.
 */
package com.elritor.uk.activity.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elritor.uk.R;
import com.elritor.uk.TheApp;
import com.elritor.uk.event.DataChangedEvent;
import com.elritor.uk.event.ServerResponseEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * A list fragment representing a list of Conversations.
 */
public class ConversationsListFragment extends ListFragment {

    ConversationsListAdapter adapter;

    @Inject
    protected EventBus eventBus;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ConversationsListFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ConversationsListAdapter(getActivity());
        //DI
        TheApp app = (TheApp) getActivity().getApplication();
        // Injection has to happen here, before onStart, because onStart dereferences eventBus.
        app.getObjectGraph().inject(this);
        app.getObjectGraph().inject(adapter);

        adapter.load();
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversations_list, container,
                false);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Rows whose id is zero or negative do nothing when tapped.
        if (id > 0) {
            Intent intent = new Intent(getActivity(),
                    MessageListActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }


    public void onEventMainThread(ServerResponseEvent e) {

        // Only a response for operation "sd" that was not cancelled triggers a reload; other
        // operations are ignored here.
        if ("sd".equals(e.getOperation()) && !e.isCancelled()) {
            adapter.load();
            adapter.notifyDataSetChanged();
        }

    }

    public void onEventMainThread(DataChangedEvent e) {

        if (e.isNewMessage() || e.isLastMessageChanged()) {
            adapter.load();
            adapter.notifyDataSetChanged();
        }
        else if (e.isLastMessageDeleted() || e.isConversationDeleted()) {
            adapter.load();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onStart() {
        eventBus.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list also reloads on every resume, because events sent while the fragment was
        // stopped are not received.
        adapter.load();
        adapter.notifyDataSetChanged();
    }
}
