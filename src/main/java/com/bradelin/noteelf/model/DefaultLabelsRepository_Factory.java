/*
 * Supplies DefaultLabelsRepository instances: get() pulls a LabelsDao from the held provider and
 * hands it to newInstance, which calls the constructor. Both create overloads build the factory,
 * and the javax.inject one is wrapped with Providers.asDaggerProvider first.
 */
package com.bradelin.noteelf.model;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultLabelsRepository_Factory implements Factory<DefaultLabelsRepository> {
  private final Provider<LabelsDao> labelsDaoProvider;

  public DefaultLabelsRepository_Factory(Provider<LabelsDao> labelsDaoProvider) {
    this.labelsDaoProvider = labelsDaoProvider;
  }

  @Override
  public DefaultLabelsRepository get() {
    // Nothing is cached here, so each get() builds a new repository and any sharing must come from
    // scoping outside this class.
    return newInstance(labelsDaoProvider.get());
  }

  public static DefaultLabelsRepository_Factory create(
      javax.inject.Provider<LabelsDao> labelsDaoProvider) {
    return new DefaultLabelsRepository_Factory(Providers.asDaggerProvider(labelsDaoProvider));
  }

  public static DefaultLabelsRepository_Factory create(Provider<LabelsDao> labelsDaoProvider) {
    return new DefaultLabelsRepository_Factory(labelsDaoProvider);
  }

  public static DefaultLabelsRepository newInstance(LabelsDao labelsDao) {
    return new DefaultLabelsRepository(labelsDao);
  }
}
