/*
 * Declares the Dagger component method that injects an ImportPasswordDialog.
 */
package com.bradelin.noteelf.ui.settings;

public interface ImportPasswordDialog_GeneratedInjector {
  void injectImportPasswordDialog(ImportPasswordDialog importPasswordDialog);
}
