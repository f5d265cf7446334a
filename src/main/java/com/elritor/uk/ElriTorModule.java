/*
 * Supplies the greenDAO session and its DAOs to the Dagger graph built in TheApp. The session is
 * built once per module instance and cached in a field. Every DAO method goes through
 * getDaoSession, so all of them come from that one session, and the first call to any of them
 * opens the database.
 */
package com.elritor.uk;

import android.app.Application;

import com.elritor.dao.ConversationDao;
import com.elritor.dao.DaoMaster;
import com.elritor.dao.DaoSession;
import com.elritor.dao.InboxCountryDao;
import com.elritor.dao.InboxDao;
import com.elritor.dao.MessageDao;
import com.elritor.uk.activity.ui.ConversationsListAdapter;
import com.elritor.uk.activity.ui.ConversationsListFragment;
import com.elritor.uk.activity.ui.ExtendRentActivity;
import com.elritor.uk.activity.ui.FAQActivity;
import com.elritor.uk.activity.ui.LoginActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The local database: one DaoSession for the app and its four DAOs.
 */
@Module(injects = {
        DataManager.class,
        ConversationsListFragment.class,
        ConversationsListAdapter.class,
        LoginActivity.class,
        ExtendRentActivity.class,
        FAQActivity.class
     },
        complete = false,
        library = true
)
public class ElriTorModule {

    // The application context the database helper is opened with; it is set once, by the
    // constructor.
    private Application app;

    private DaoSession daoSession;

    public ElriTorModule(Application elriTorApp) { app = elriTorApp; }

    // The database is opened on the first request only.
    @Provides @Singleton
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // Opens or creates the database file named elritor-db. getWritableDatabase throws if
            // the file cannot be opened for writing.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, "elritor-db", null);
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return daoSession;
    }

    @Provides
    public ConversationDao getConversationDao() {
        return getDaoSession().getConversationDao();
    }

    @Provides
    public MessageDao getMessageDao() {
        return getDaoSession().getMessageDao();
    }

    @Provides
    public InboxDao getInboxDao() {
        return getDaoSession().getInboxDao();
    }

    @Provides
    public InboxCountryDao getInboxCountryDao() {
        return getDaoSession().getInboxCountryDao();
    }
}
