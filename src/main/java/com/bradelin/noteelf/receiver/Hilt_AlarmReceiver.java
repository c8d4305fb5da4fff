package com.bradelin.noteelf.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.bradelin.noteelf.App;

/**
 * Hand-written in place of Hilt's generated base. Injects the receiver's fields on each broadcast; subclasses call super.onReceive first.
 */
public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    ((App) context.getApplicationContext()).injectAlarmReceiver((AlarmReceiver) this);
  }
}
