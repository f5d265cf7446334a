package com.elritor.uk.activity;

import android.content.Context;

import com.elritor.uk.connect.NetworkAdapter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * The logic behind a screen, kept apart from its views; the screen calls init() once its layout is
 * set and stop() when it stops.
 */
public class DefaultAbstractActivity {

    // The presenter class that last ran init(); help is given for it.
    static Class<?> currentContext;

    @Inject
    protected Context context;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected NetworkAdapter networkAdapter;

    public void init() {
        currentContext = getClass();
    }

    public void stop() {
        // nothing is held between init and stop
    }
}
