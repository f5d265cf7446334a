/*
 * Base screen. It injects itself from TheApp's graph in onCreate and runs initProgressSupport
 * whenever a layout is set. It stays registered on the EventBus only between onStart and onStop,
 * so ServerResponseEvents that arrive while it is stopped do not reach it.
 */
package com.elritor.uk.activity.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.elritor.uk.Msg;
import com.elritor.uk.TheApp;
import com.elritor.uk.event.ServerResponseEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Injects the screen from the app's graph and delivers server answers to it while it is started.
 */
public class BaseActivity extends ActionBarActivity {

    @Inject
    protected Msg msg;

    @Inject
    protected EventBus eventBus;

    // The form and the progress shown in its place; set by initProgressSupport.
    protected View formView;
    protected View statusView;
    protected TextView statusMessageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection follows this call, so msg and eventBus are set only after onCreate's injection
        // step has run.
        super.onCreate(savedInstanceState);
        ((TheApp) getApplication()).getObjectGraph().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is in place, so an override can find formView and statusView by
        // id. showProgress needs both views to be set.
        initProgressSupport();
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    /**
     * This empty handler lets register find at least one onEvent method; greenrobot EventBus calls
     * methods with this name on the main thread. Subclasses override it to handle their own
     * operation.
     */
    public void onEventMainThread(ServerResponseEvent e) {
    }

    protected void setDefaultTitle(String title) {
        setTitle(title);
    }

    protected void initProgressSupport() {
    }

    protected void showProgress(boolean show) {
        statusView.setVisibility(show ? View.VISIBLE : View.GONE);
        formView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
