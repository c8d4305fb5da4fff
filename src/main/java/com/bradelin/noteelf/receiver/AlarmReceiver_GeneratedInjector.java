/*
 * Declares the hook through which a component injects an AlarmReceiver's fields.
 */
package com.bradelin.noteelf.receiver;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
