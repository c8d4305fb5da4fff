/*
 * Declares the Dagger component method that injects an ExportPasswordDialog.
 */
package com.bradelin.noteelf.ui.settings;

public interface ExportPasswordDialog_GeneratedInjector {
  void injectExportPasswordDialog(ExportPasswordDialog exportPasswordDialog);
}
