/*
 * Builds the app's Dagger object graph once, in onCreate. Screens, tests and other classes fetch
 * it through getObjectGraph to inject themselves.
 */
package com.elritor.uk;

import android.app.Application;

import dagger.ObjectGraph;

public class TheApp extends Application {

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        objectGraph = ObjectGraph.create(new CommonModule(this), new ElriTorModule(this));
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }
}
