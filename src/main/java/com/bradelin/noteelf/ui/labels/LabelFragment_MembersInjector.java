/*
 * Fills a LabelFragment's view-model factory and shared-view-model provider fields from providers
 * stored at construction. injectMembers first resolves the factory provider and stores the result,
 * then stores the shared-view-model provider unresolved. Each static inject method writes a single
 * field and can be used on its own. Both create overloads produce the same injector, one of them
 * wrapping javax.inject providers first.
 */
package com.bradelin.noteelf.ui.labels;

import com.bradelin.noteelf.ui.SharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LabelFragment_MembersInjector implements MembersInjector<LabelFragment> {
  private final Provider<LabelViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  public LabelFragment_MembersInjector(Provider<LabelViewModel.Factory> viewModelFactoryProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<LabelFragment> create(
      Provider<LabelViewModel.Factory> viewModelFactoryProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new LabelFragment_MembersInjector(viewModelFactoryProvider, sharedViewModelProvider);
  }

  public static MembersInjector<LabelFragment> create(
      javax.inject.Provider<LabelViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    return new LabelFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(sharedViewModelProvider));
  }

  @Override
  public void injectMembers(LabelFragment instance) {
    // The factory is fetched once, at injection time, and the fragment keeps reusing that object
    // afterwards.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedViewModelProvider(instance, sharedViewModelProvider);
  }

  public static void injectViewModelFactory(LabelFragment instance,
      LabelViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedViewModelProvider(LabelFragment instance,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    // Storing the provider lets the fragment obtain the SharedViewModel lazily, possibly more than
    // once.
    instance.sharedViewModelProvider = sharedViewModelProvider;
  }
}
