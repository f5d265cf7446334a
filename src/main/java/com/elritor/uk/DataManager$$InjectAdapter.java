/*
 * Dagger 1 binding that builds DataManager with its no-arg constructor and then fills its five DAO
 * fields. attach must run first, because the field bindings stay null until the Linker resolves
 * them. getDependencies then reports those bindings for graph validation, and get() or
 * injectMembers reads a value from each.
 */
package com.elritor.uk;

import com.elritor.dao.ConversationDao;
import com.elritor.dao.DaoSession;
import com.elritor.dao.InboxCountryDao;
import com.elritor.dao.InboxDao;
import com.elritor.dao.MessageDao;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataManager$$InjectAdapter extends Binding<DataManager> implements MembersInjector<DataManager>, Provider<DataManager> {
  private Binding<ConversationDao> conversationDao;
  private Binding<DaoSession> daoSession;
  private Binding<InboxCountryDao> inboxCountryDao;
  private Binding<InboxDao> inboxDao;
  private Binding<MessageDao> messageDao;

  public DataManager$$InjectAdapter() {
    // This passes the provide key, then the members key, then a singleton flag of false, so every
    // get() builds a new DataManager.
    super("com.elritor.uk.DataManager", "members/com.elritor.uk.DataManager", false, DataManager.class);
  }

  @Override
  public void attach(Linker linker) {
    // DataManager.class is passed only to name the requester in link errors.
    conversationDao = (Binding<ConversationDao>) linker.requestBinding("com.elritor.dao.ConversationDao", DataManager.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.elritor.dao.DaoSession", DataManager.class, getClass().getClassLoader());
    inboxCountryDao = (Binding<InboxCountryDao>) linker.requestBinding("com.elritor.dao.InboxCountryDao", DataManager.class, getClass().getClassLoader());
    inboxDao = (Binding<InboxDao>) linker.requestBinding("com.elritor.dao.InboxDao", DataManager.class, getClass().getClassLoader());
    messageDao = (Binding<MessageDao>) linker.requestBinding("com.elritor.dao.MessageDao", DataManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the members-injection set, not the get set, because they are used for field
    // injection rather than constructor arguments.
    injectMembersBindings.add(conversationDao);
    injectMembersBindings.add(daoSession);
    injectMembersBindings.add(inboxCountryDao);
    injectMembersBindings.add(inboxDao);
    injectMembersBindings.add(messageDao);
  }

  @Override
  public DataManager get() {
    DataManager result = new DataManager();
    // Injection runs after construction, so DataManager's constructor cannot use these fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DataManager object) {
    // Writes package-private fields directly, so this class must stay in com.elritor.uk.
    object.conversationDao = conversationDao.get();
    object.daoSession = daoSession.get();
    object.inboxCountryDao = inboxCountryDao.get();
    object.inboxDao = inboxDao.get();
    object.messageDao = messageDao.get();
  }
}
