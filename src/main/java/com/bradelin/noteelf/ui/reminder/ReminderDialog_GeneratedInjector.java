/*
 * Declares the one method through which a component injects a ReminderDialog's members.
 */
package com.bradelin.noteelf.ui.reminder;

public interface ReminderDialog_GeneratedInjector {
  void injectReminderDialog(ReminderDialog reminderDialog);
}
