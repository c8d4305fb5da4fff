/*
 * Declares the single method a component calls to inject dependencies into a RestoreFragment.
 */
package com.belvinex.shared.subscribe;

public interface RestoreFragment_GeneratedInjector {
  void injectRestoreFragment(RestoreFragment restoreFragment);
}
