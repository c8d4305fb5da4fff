/*
 * Declares one injection hook that fills a MainActivity's injected fields.
 */
package com.bradelin.noteelf.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
