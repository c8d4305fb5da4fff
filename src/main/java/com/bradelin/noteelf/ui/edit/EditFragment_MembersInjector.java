/*
 * Fills an EditFragment's two injected fields from Dagger providers. The edit view-model factory
 * is resolved once per injection and stored as an object. The SharedViewModel provider is stored
 * as it is, so the fragment fetches that view model later, when it needs it.
 */
package com.bradelin.noteelf.ui.edit;

import com.bradelin.noteelf.ui.SharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditFragment_MembersInjector implements MembersInjector<EditFragment> {
  private final Provider<EditViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  public EditFragment_MembersInjector(Provider<EditViewModel.Factory> viewModelFactoryProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<EditFragment> create(
      Provider<EditViewModel.Factory> viewModelFactoryProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new EditFragment_MembersInjector(viewModelFactoryProvider, sharedViewModelProvider);
  }

  /**
   * This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
   * both overloads leave the fields holding the same provider type.
   */
  public static MembersInjector<EditFragment> create(
      javax.inject.Provider<EditViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    return new EditFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(sharedViewModelProvider));
  }

  @Override
  public void injectMembers(EditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider is passed rather than its get() result, so no SharedViewModel is created during
    // injection.
    injectSharedViewModelProvider(instance, sharedViewModelProvider);
  }

  /**
   * The setter is static and writes the fragment's field directly, so that field cannot be
   * private; the static form also lets other injectors call it.
   */
  public static void injectViewModelFactory(EditFragment instance,
      EditViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedViewModelProvider(EditFragment instance,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    instance.sharedViewModelProvider = sharedViewModelProvider;
  }
}
