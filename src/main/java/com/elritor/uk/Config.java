/*
 * Reads whether the installed package is flagged debuggable and exposes that as debug mode. It
 * stays true if the package lookup fails.
 */
package com.elritor.uk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Config {
    private boolean debugMode = true;

    Config(Application app){
        try {
            PackageInfo pinfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // FLAG_DEBUGGABLE is one bit of the flags mask, so a nonzero AND means the flag is
            // set.
            debugMode = (pinfo.applicationInfo.flags&ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // keep debug mode on if the package info is unavailable
        }
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
