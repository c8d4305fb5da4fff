/*
 * Supplies ReceiverAlarmCallback instances, each built around a Context taken from the held
 * provider when get() runs. newInstance is the shared construction step, and the two create
 * overloads accept either provider type, wrapping javax.inject ones.
 */
package com.bradelin.noteelf.receiver;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReceiverAlarmCallback_Factory implements Factory<ReceiverAlarmCallback> {
  private final Provider<Context> contextProvider;

  public ReceiverAlarmCallback_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiverAlarmCallback get() {
    // Every call makes a new callback around whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ReceiverAlarmCallback_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ReceiverAlarmCallback_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ReceiverAlarmCallback_Factory create(Provider<Context> contextProvider) {
    return new ReceiverAlarmCallback_Factory(contextProvider);
  }

  public static ReceiverAlarmCallback newInstance(Context context) {
    return new ReceiverAlarmCallback(context);
  }
}
