/*
 * Sets the randomMark string on a SplashActivity that already exists. injectMembers takes one
 * value from the provider and passes it to the static injectRandomMark, which writes the field
 * directly, and create wraps a javax.inject provider when needed.
 */
package com.bradelin.noteelf.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<String> randomMarkProvider;

  public SplashActivity_MembersInjector(Provider<String> randomMarkProvider) {
    this.randomMarkProvider = randomMarkProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<String> randomMarkProvider) {
    return new SplashActivity_MembersInjector(randomMarkProvider);
  }

  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<String> randomMarkProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(randomMarkProvider));
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on every injection, so each activity instance gets whatever string
    // the provider returns at that call.
    injectRandomMark(instance, randomMarkProvider.get());
  }

  public static void injectRandomMark(SplashActivity instance, String randomMark) {
    instance.randomMark = randomMark;
  }
}
