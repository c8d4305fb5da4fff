/*
 * Sets the view model factory field of a NotificationActivity. injectMembers resolves the provider
 * once per call and hands the result to the static setter. create accepts either provider type,
 * and wraps a javax.inject provider into Dagger's type first.
 */
package com.bradelin.noteelf.ui.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationViewModel.Factory> viewModelFactoryProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationViewModel.Factory> viewModelFactoryProvider) {
    return new NotificationActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<NotificationActivity> create(
      javax.inject.Provider<NotificationViewModel.Factory> viewModelFactoryProvider) {
    return new NotificationActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // The factory is resolved here rather than stored as a provider, so the activity receives a
    // ready NotificationViewModel.Factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationActivity instance,
      NotificationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
