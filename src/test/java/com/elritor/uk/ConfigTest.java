/*
 * Checks that Config.isDebugMode tracks the FLAG_DEBUGGABLE bit in the application's package info.
 * Robolectric's package manager shadow lets the test change that bit directly.
 */
package com.elritor.uk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void debugModeFollowsTheDebuggableFlag() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());

        // |= sets only the debuggable bit and &= ~ clears only that bit, leaving the other flags
        // alone. A new Config is built after each change, so each assertion sees the flag as it
        // stands at that point.
        info.applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(new Config(app).isDebugMode());

        info.applicationInfo.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(new Config(app).isDebugMode());
    }
}
