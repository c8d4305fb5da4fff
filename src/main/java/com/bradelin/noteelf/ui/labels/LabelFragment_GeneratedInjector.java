/*
 * Declares one injection hook that fills a LabelFragment's injected fields.
 */
package com.bradelin.noteelf.ui.labels;

public interface LabelFragment_GeneratedInjector {
  void injectLabelFragment(LabelFragment labelFragment);
}
