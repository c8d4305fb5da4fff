/*
 * Declares one injection hook that fills a LabelEditDialog's injected fields.
 */
package com.bradelin.noteelf.ui.labels;

public interface LabelEditDialog_GeneratedInjector {
  void injectLabelEditDialog(LabelEditDialog labelEditDialog);
}
