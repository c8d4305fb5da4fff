/*
 * Declares the one method through which a component injects a NotificationActivity's members.
 */
package com.bradelin.noteelf.ui.notification;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
