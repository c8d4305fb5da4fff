/*
 * Builds LabelEditViewModel instances from a LabelsRepository taken from a provider and a
 * SavedStateHandle supplied on each call. get resolves the repository again on every call and then
 * hands both to newInstance, which only calls the constructor.
 */
package com.bradelin.noteelf.ui.labels;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.LabelsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LabelEditViewModel_Factory {
  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public LabelEditViewModel_Factory(Provider<LabelsRepository> labelsRepositoryProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  /**
   * The SavedStateHandle belongs to one view model and does not come from the provider graph, so
   * the caller passes it in. The repository is looked up on each call rather than kept in this
   * class.
   */
  public LabelEditViewModel get(SavedStateHandle stateHandle) {
    return newInstance(labelsRepositoryProvider.get(), stateHandle);
  }

  public static LabelEditViewModel_Factory create(
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider) {
    return new LabelEditViewModel_Factory(Providers.asDaggerProvider(labelsRepositoryProvider));
  }

  public static LabelEditViewModel_Factory create(
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new LabelEditViewModel_Factory(labelsRepositoryProvider);
  }

  public static LabelEditViewModel newInstance(LabelsRepository labelsRepository,
      SavedStateHandle stateHandle) {
    return new LabelEditViewModel(labelsRepository, stateHandle);
  }
}
