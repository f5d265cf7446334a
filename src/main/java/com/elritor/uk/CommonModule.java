/*
 * Supplies app-wide objects built from the Application given at construction: Prefs, the
 * application context, the default EventBus and a NetworkAdapter. With complete = false its
 * injected classes may depend on bindings from other modules, and with library = true unused
 * providers are not reported. The three @Singleton methods run at most once per graph.
 */
package com.elritor.uk;

import android.app.Application;
import android.content.Context;

import com.elritor.uk.activity.DefaultAbstractActivity;
import com.elritor.uk.activity.ui.EventEnabledFragment;
import com.elritor.uk.connect.NetworkAdapter;
import com.elritor.uk.connect.ElriTorNetworkAdapter;
import com.elritor.uk.gcm.BonusHandler;
import com.elritor.uk.gcm.ContactUsResponseHandler;
import com.elritor.uk.gcm.CreditsUpdateHandler;
import com.elritor.uk.gcm.GcmMOMessageHandler;
import com.elritor.uk.gcm.GcmMTUpdateHandler;
import com.elritor.uk.gcm.InboxExpiredHandler;
import com.elritor.uk.gcm.InboxUpdateHandler;
import com.elritor.uk.gcm.InboxWarningHandler;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

@Module(injects = {
        Prefs.class,
        Msg.class,
        ACRAPostSender.class,
        DefaultAbstractActivity.class,
        GcmMOMessageHandler.class,
        GcmMTUpdateHandler.class,
        InboxUpdateHandler.class,
        InboxWarningHandler.class,
        InboxExpiredHandler.class,
        CreditsUpdateHandler.class,
        ContactUsResponseHandler.class,
        BonusHandler.class,
        EventEnabledFragment.class
     },
        complete = false,
        library = true
)
public class CommonModule {

    private Application app;

    public CommonModule(Application elriTorApp) { app = elriTorApp; }

    @Provides @Singleton
    public Prefs getPrefs() {
        return new Prefs(app);
    }


    @Provides
    public Context getAppContext() {
        // This returns the application context rather than the Application itself, and it is not
        // cached.
        return app.getApplicationContext();
    }


    @Provides @Singleton
    public EventBus provideBus() {
        // EventBus.getDefault() already returns one instance per process, so @Singleton here only
        // keeps the graph from asking again.
        return EventBus.getDefault();
    }

    @Provides @Singleton
    public NetworkAdapter getNetworkAdapter() {
        // Every NetworkAdapter injection gets this single ElriTorNetworkAdapter; changing the
        // implementation happens only here.
        return new ElriTorNetworkAdapter();
    }
}
