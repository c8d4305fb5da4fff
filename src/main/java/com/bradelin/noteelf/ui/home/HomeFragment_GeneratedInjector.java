/*
 * Declares one entry point for filling a HomeFragment's injected fields.
 */
package com.bradelin.noteelf.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
