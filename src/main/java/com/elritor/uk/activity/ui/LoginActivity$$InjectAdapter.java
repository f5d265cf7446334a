/*
 * Supplies LoginActivity instances to the Dagger graph and injects their AbstractLoginActivity
 * field. attach obtains that binding and a members binding for BaseActivity, and getDependencies
 * reports both as members-injection dependencies. injectMembers sets the LoginActivity field and
 * then lets the BaseActivity binding fill the inherited injected fields on the same object. get
 * does the same for a newly constructed instance. attach must run first, since both bindings start
 * out null.
 */
package com.elritor.uk.activity.ui;

import com.elritor.uk.activity.AbstractLoginActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity> implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<AbstractLoginActivity> abstractActivity;
  private Binding<BaseActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    super("com.elritor.uk.activity.ui.LoginActivity", "members/com.elritor.uk.activity.ui.LoginActivity", false, LoginActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    abstractActivity = (Binding<AbstractLoginActivity>) linker.requestBinding("com.elritor.uk.activity.AbstractLoginActivity", LoginActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.elritor.uk.activity.ui.BaseActivity", LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(abstractActivity);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginActivity get() {
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginActivity object) {
    object.abstractActivity = abstractActivity.get();
    supertype.injectMembers(object);
  }

}
