/*
 * Creates LabelViewModel instances from a provider-supplied LabelsRepository and a caller-supplied
 * SavedStateHandle. get fetches the repository on each call and passes both to newInstance, which
 * calls the constructor directly. The create overloads accept either Dagger or javax.inject
 * providers, and wrap the javax.inject ones.
 */
package com.bradelin.noteelf.ui.labels;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.LabelsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LabelViewModel_Factory {
  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public LabelViewModel_Factory(Provider<LabelsRepository> labelsRepositoryProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  /**
   * The state handle belongs to one view model, so it is a call argument rather than a provider.
   */
  public LabelViewModel get(SavedStateHandle stateHandle) {
    return newInstance(labelsRepositoryProvider.get(), stateHandle);
  }

  public static LabelViewModel_Factory create(
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider) {
    return new LabelViewModel_Factory(Providers.asDaggerProvider(labelsRepositoryProvider));
  }

  public static LabelViewModel_Factory create(
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new LabelViewModel_Factory(labelsRepositoryProvider);
  }

  public static LabelViewModel newInstance(LabelsRepository labelsRepository,
      SavedStateHandle stateHandle) {
    return new LabelViewModel(labelsRepository, stateHandle);
  }
}
