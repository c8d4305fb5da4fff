package com.bradelin.noteelf.ui.notification;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.bradelin.noteelf.App;

/**
 * Hand-written in place of Hilt's generated base. Injects the activity's fields before onCreate and makes its library view models from the app graph.
 */
public abstract class Hilt_NotificationActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((App) getApplicationContext()).injectNotificationActivity((NotificationActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) getApplicationContext()).getGraph().getViewModelFactory();
  }
}
