/*
 * Declares the Dagger component method that injects a SettingsFragment.
 */
package com.bradelin.noteelf.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
