/*
 * Stores and reads the last username in the private preferences file elritor. getUsername returns
 * null until setUsername has been called. apply updates memory at once and writes to disk in the
 * background.
 */
package com.elritor.uk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the username of the last sign-in.
 */
public class Prefs {
    private static final String USERNAME = "username";

    private SharedPreferences prefs;

    public Prefs(Application app) {
        prefs = app.getSharedPreferences("elritor", Context.MODE_PRIVATE);
    }

    public String getUsername() {
        return prefs.getString(USERNAME, null);
    }

    public void setUsername(String username) {
        prefs.edit().putString(USERNAME, username).apply();
    }
}
