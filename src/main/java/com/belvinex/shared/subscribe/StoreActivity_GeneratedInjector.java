/*
 * Declares the single method a component calls to inject dependencies into a StoreActivity.
 */
package com.belvinex.shared.subscribe;

public interface StoreActivity_GeneratedInjector {
  void injectStoreActivity(StoreActivity storeActivity);
}
