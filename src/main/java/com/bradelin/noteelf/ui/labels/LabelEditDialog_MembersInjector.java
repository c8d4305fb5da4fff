/*
 * Fills the two injectable fields of a LabelEditDialog from a pair of providers stored at
 * construction. injectMembers stores the shared-view-model provider itself, unresolved, and
 * resolves the view-model factory right away. Each static inject method does one field write and
 * can be called directly. The two create overloads differ only in whether the providers arrive as
 * Dagger or javax.inject types.
 */
package com.bradelin.noteelf.ui.labels;

import com.bradelin.noteelf.ui.SharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LabelEditDialog_MembersInjector implements MembersInjector<LabelEditDialog> {
  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<LabelEditViewModel.Factory> viewModelFactoryProvider;

  public LabelEditDialog_MembersInjector(Provider<SharedViewModel> sharedViewModelProvider,
      Provider<LabelEditViewModel.Factory> viewModelFactoryProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabelEditDialog> create(
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<LabelEditViewModel.Factory> viewModelFactoryProvider) {
    return new LabelEditDialog_MembersInjector(sharedViewModelProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<LabelEditDialog> create(
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider,
      javax.inject.Provider<LabelEditViewModel.Factory> viewModelFactoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both overloads
    // build an injector with the same field types.
    return new LabelEditDialog_MembersInjector(Providers.asDaggerProvider(sharedViewModelProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(LabelEditDialog instance) {
    // The provider object is stored rather than its value, so the dialog decides when, and how
    // often, to obtain a SharedViewModel.
    injectSharedViewModelProvider(instance, sharedViewModelProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedViewModelProvider(LabelEditDialog instance,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    instance.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static void injectViewModelFactory(LabelEditDialog instance,
      LabelEditViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
