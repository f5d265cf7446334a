/*
 * Supplies ExtendRentActivity instances to the Dagger graph and injects their
 * AbstractExtendRentActivity field. attach requests that binding plus a members binding for
 * PaymentActivity, and getDependencies reports both as members-injection dependencies.
 * injectMembers sets the field declared in ExtendRentActivity and then passes the same object to
 * the PaymentActivity binding, so inherited injected fields are filled as well. attach must come
 * before get or injectMembers, since both bindings start out null.
 */
package com.elritor.uk.activity.ui;

import com.elritor.uk.activity.AbstractExtendRentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExtendRentActivity$$InjectAdapter extends Binding<ExtendRentActivity> implements Provider<ExtendRentActivity>, MembersInjector<ExtendRentActivity> {
  private Binding<AbstractExtendRentActivity> extendRentActivity;
  private Binding<PaymentActivity> supertype;

  public ExtendRentActivity$$InjectAdapter() {
    super("com.elritor.uk.activity.ui.ExtendRentActivity", "members/com.elritor.uk.activity.ui.ExtendRentActivity", false, ExtendRentActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    extendRentActivity = (Binding<AbstractExtendRentActivity>) linker.requestBinding("com.elritor.uk.activity.AbstractExtendRentActivity", ExtendRentActivity.class, getClass().getClassLoader());
    supertype = (Binding<PaymentActivity>) linker.requestBinding("members/com.elritor.uk.activity.ui.PaymentActivity", ExtendRentActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(extendRentActivity);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExtendRentActivity get() {
    ExtendRentActivity result = new ExtendRentActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExtendRentActivity object) {
    object.extendRentActivity = extendRentActivity.get();
    // Without this delegation, the fields that PaymentActivity marks for injection would stay
    // unset.
    supertype.injectMembers(object);
  }

}
