/*
 * Declares the Dagger component method that injects a SearchFragment.
 */
package com.bradelin.noteelf.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
