/*
 * Supplies ConversationsListFragment instances to the Dagger object graph and fills their EventBus
 * field. attach asks the linker for the EventBus binding, and getDependencies reports it as a
 * members-injection dependency. get builds the fragment with its no-argument constructor and then
 * runs injectMembers. attach must run before get or injectMembers, because until then the eventBus
 * binding is null.
 */
package com.elritor.uk.activity.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class ConversationsListFragment$$InjectAdapter extends Binding<ConversationsListFragment> implements Provider<ConversationsListFragment>, MembersInjector<ConversationsListFragment> {
  private Binding<EventBus> eventBus;

  public ConversationsListFragment$$InjectAdapter() {
    super("com.elritor.uk.activity.ui.ConversationsListFragment", "members/com.elritor.uk.activity.ui.ConversationsListFragment", false, ConversationsListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", ConversationsListFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
  }

  @Override
  public ConversationsListFragment get() {
    ConversationsListFragment result = new ConversationsListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConversationsListFragment object) {
    object.eventBus = eventBus.get();
  }

}
