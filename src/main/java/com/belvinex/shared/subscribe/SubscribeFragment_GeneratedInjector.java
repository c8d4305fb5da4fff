/*
 * Declares the single method a component calls to inject dependencies into a SubscribeFragment.
 */
package com.belvinex.shared.subscribe;

public interface SubscribeFragment_GeneratedInjector {
  void injectSubscribeFragment(SubscribeFragment subscribeFragment);
}
