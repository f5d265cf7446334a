/*
 * Makes ElriTorModule's provides methods available to a Dagger 1 object graph. The constructor
 * passes the module's injects list and flags to ModuleAdapter. getBindings registers one Binding
 * per provided type under its fully qualified class name, and each Binding's get() calls the
 * matching method on the module instance the graph was built with. Only the DaoSession binding is
 * marked singleton. The DAO bindings call the module on every request, and the module hands back
 * DAOs from its one cached session.
 */
package com.elritor.uk;

import com.elritor.dao.ConversationDao;
import com.elritor.dao.DaoSession;
import com.elritor.dao.InboxCountryDao;
import com.elritor.dao.InboxDao;
import com.elritor.dao.MessageDao;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * Registers ElriTorModule's provides methods under the keys that DataManager requests.
 */
public final class ElriTorModule$$ModuleAdapter extends ModuleAdapter<ElriTorModule> {
  private static final String[] INJECTS = { "members/com.elritor.uk.DataManager", "members/com.elritor.uk.activity.ui.ConversationsListFragment", "members/com.elritor.uk.activity.ui.ConversationsListAdapter", "members/com.elritor.uk.activity.ui.LoginActivity", "members/com.elritor.uk.activity.ui.ExtendRentActivity", "members/com.elritor.uk.activity.ui.FAQActivity",  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ElriTorModule$$ModuleAdapter() {
    // The arguments are, in order: no static injections, overrides false, no includes, complete
    // false (other modules in the graph supply the remaining dependencies), and library true
    // (bindings that nobody uses are not reported).
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false,  true);
  }

  @Override
  public void getBindings(Map<String, Binding<?>> result) {
    // module is the ElriTorModule instance held by ModuleAdapter. Every binding shares it, so they
    // all reach the same cached DaoSession.
    result.put("com.elritor.dao.DaoSession", new GetDaoSessionProvidesAdapter(module));
    result.put("com.elritor.dao.ConversationDao", new GetConversationDaoProvidesAdapter(module));
    result.put("com.elritor.dao.MessageDao", new GetMessageDaoProvidesAdapter(module));
    result.put("com.elritor.dao.InboxDao", new GetInboxDaoProvidesAdapter(module));
    result.put("com.elritor.dao.InboxCountryDao", new GetInboxCountryDaoProvidesAdapter(module));
  }

  public static final class GetDaoSessionProvidesAdapter extends Binding<DaoSession> implements Provider<DaoSession> {
    private final ElriTorModule module;

    public GetDaoSessionProvidesAdapter(ElriTorModule module) {
      // The third argument, true, makes this binding a singleton, matching @Singleton. The last
      // argument names the method in graph error messages.
      super("com.elritor.dao.DaoSession", null, true, "com.elritor.uk.ElriTorModule.getDaoSession()");
      this.module = module;
      // Library bindings are not flagged as unused when no injection site asks for them.
      setLibrary(true);
    }

    @Override
    public DaoSession get() {
      return module.getDaoSession();
    }
  }

  public static final class GetConversationDaoProvidesAdapter extends Binding<ConversationDao> implements Provider<ConversationDao> {
    private final ElriTorModule module;

    public GetConversationDaoProvidesAdapter(ElriTorModule module) {
      // Not a singleton: each request calls getConversationDao again, and that method reads the
      // DAO from the cached session.
      super("com.elritor.dao.ConversationDao", null, false, "com.elritor.uk.ElriTorModule.getConversationDao()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConversationDao get() {
      return module.getConversationDao();
    }
  }

  public static final class GetMessageDaoProvidesAdapter extends Binding<MessageDao> implements Provider<MessageDao> {
    private final ElriTorModule module;

    public GetMessageDaoProvidesAdapter(ElriTorModule module) {
      super("com.elritor.dao.MessageDao", null, false, "com.elritor.uk.ElriTorModule.getMessageDao()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MessageDao get() {
      return module.getMessageDao();
    }
  }

  public static final class GetInboxDaoProvidesAdapter extends Binding<InboxDao> implements Provider<InboxDao> {
    private final ElriTorModule module;

    public GetInboxDaoProvidesAdapter(ElriTorModule module) {
      super("com.elritor.dao.InboxDao", null, false, "com.elritor.uk.ElriTorModule.getInboxDao()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public InboxDao get() {
      return module.getInboxDao();
    }
  }

  public static final class GetInboxCountryDaoProvidesAdapter extends Binding<InboxCountryDao> implements Provider<InboxCountryDao> {
    private final ElriTorModule module;

    public GetInboxCountryDaoProvidesAdapter(ElriTorModule module) {
      super("com.elritor.dao.InboxCountryDao", null, false, "com.elritor.uk.ElriTorModule.getInboxCountryDao()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public InboxCountryDao get() {
      return module.getInboxCountryDao();
    }
  }
}
