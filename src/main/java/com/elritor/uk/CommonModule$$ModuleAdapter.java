/*
 * Lets Dagger 1's runtime use CommonModule without reflection. The constructor declares which
 * types the module can inject members into, and getBindings registers one binding per provider
 * method, keyed by the type it supplies. Each binding's get() calls the matching method on the
 * shared `module` instance, so any caching of singletons is left to the graph, which reads the
 * flag passed to each binding.
 */
package com.elritor.uk;

import android.content.Context;

import com.elritor.uk.connect.NetworkAdapter;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

public final class CommonModule$$ModuleAdapter extends ModuleAdapter<CommonModule> {
  /**
   * Each "members/" key names a members-injection binding and must match an entry in
   * CommonModule's injects list, or the graph rejects injecting that class.
   */
  private static final String[] INJECTS = { "members/com.elritor.uk.Prefs", "members/com.elritor.uk.Msg", "members/com.elritor.uk.ACRAPostSender", "members/com.elritor.uk.activity.DefaultAbstractActivity", "members/com.elritor.uk.gcm.GcmMOMessageHandler", "members/com.elritor.uk.gcm.GcmMTUpdateHandler", "members/com.elritor.uk.gcm.InboxUpdateHandler", "members/com.elritor.uk.gcm.InboxWarningHandler", "members/com.elritor.uk.gcm.InboxExpiredHandler", "members/com.elritor.uk.gcm.CreditsUpdateHandler", "members/com.elritor.uk.gcm.ContactUsResponseHandler", "members/com.elritor.uk.gcm.BonusHandler", "members/com.elritor.uk.activity.ui.EventEnabledFragment",  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CommonModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: no overrides, complete set to false and library set
    // to true.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false,  true);
  }

  @Override
  public void getBindings(Map<String, Binding<?>> result) {
    // Keys are fully qualified type names, and they must equal the keys that other bindings
    // request from the Linker.
    result.put("com.elritor.uk.Prefs", new GetPrefsProvidesAdapter(module));
    result.put("android.content.Context", new GetAppContextProvidesAdapter(module));
    result.put("de.greenrobot.event.EventBus", new ProvideBusProvidesAdapter(module));
    result.put("com.elritor.uk.connect.NetworkAdapter", new GetNetworkAdapterProvidesAdapter(module));
  }

  public static final class GetPrefsProvidesAdapter extends Binding<Prefs> implements Provider<Prefs> {
    private final CommonModule module;

    public GetPrefsProvidesAdapter(CommonModule module) {
      // The third argument is the singleton flag, true here to match @Singleton on getPrefs; the
      // last argument only describes the binding in error messages.
      super("com.elritor.uk.Prefs", null, true, "com.elritor.uk.CommonModule.getPrefs()");
      this.module = module;
      // As a library binding it may go unused without the graph reporting it.
      setLibrary(true);
    }

    @Override
    public Prefs get() {
      return module.getPrefs();
    }
  }

  public static final class GetAppContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final CommonModule module;

    public GetAppContextProvidesAdapter(CommonModule module) {
      // The singleton flag is false because getAppContext has no @Singleton, so every request
      // calls the method again.
      super("android.content.Context", null, false, "com.elritor.uk.CommonModule.getAppContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.getAppContext();
    }
  }

  public static final class ProvideBusProvidesAdapter extends Binding<EventBus> implements Provider<EventBus> {
    private final CommonModule module;

    public ProvideBusProvidesAdapter(CommonModule module) {
      super("de.greenrobot.event.EventBus", null, true, "com.elritor.uk.CommonModule.provideBus()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EventBus get() {
      return module.provideBus();
    }
  }

  public static final class GetNetworkAdapterProvidesAdapter extends Binding<NetworkAdapter> implements Provider<NetworkAdapter> {
    private final CommonModule module;

    public GetNetworkAdapterProvidesAdapter(CommonModule module) {
      super("com.elritor.uk.connect.NetworkAdapter", null, true, "com.elritor.uk.CommonModule.getNetworkAdapter()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public NetworkAdapter get() {
      return module.getNetworkAdapter();
    }
  }
}
