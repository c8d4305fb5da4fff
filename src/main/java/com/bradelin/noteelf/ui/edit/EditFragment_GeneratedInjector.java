/*
 * Declares one entry point for filling an EditFragment's injected fields.
 */
package com.bradelin.noteelf.ui.edit;

public interface EditFragment_GeneratedInjector {
  void injectEditFragment(EditFragment editFragment);
}
