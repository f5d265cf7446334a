/*
 * Supplies FAQActivity instances to the Dagger graph and injects their AbstractFAQActivity field.
 * attach requests that binding and a members binding for BaseActivity, and getDependencies lists
 * both as members-injection dependencies. get builds the activity with its no-argument constructor
 * and calls injectMembers, which sets the FAQActivity field first and then passes the object to
 * the BaseActivity binding for inherited fields. attach must run before get or injectMembers.
 */
package com.elritor.uk.activity.ui;

import com.elritor.uk.activity.AbstractFAQActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FAQActivity$$InjectAdapter extends Binding<FAQActivity> implements Provider<FAQActivity>, MembersInjector<FAQActivity> {
  private Binding<AbstractFAQActivity> abstractActivity;
  private Binding<BaseActivity> supertype;

  public FAQActivity$$InjectAdapter() {
    super("com.elritor.uk.activity.ui.FAQActivity", "members/com.elritor.uk.activity.ui.FAQActivity", false, FAQActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    abstractActivity = (Binding<AbstractFAQActivity>) linker.requestBinding("com.elritor.uk.activity.AbstractFAQActivity", FAQActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.elritor.uk.activity.ui.BaseActivity", FAQActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(abstractActivity);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FAQActivity get() {
    FAQActivity result = new FAQActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FAQActivity object) {
    object.abstractActivity = abstractActivity.get();
    supertype.injectMembers(object);
  }

}
