package com.bradelin.noteelf.splash;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.bradelin.noteelf.App;

/**
 * Hand-written in place of Hilt's generated base. Injects the activity's fields before onCreate and makes its library view models from the app graph.
 */
public abstract class Hilt_SplashActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((App) getApplicationContext()).injectSplashActivity((SplashActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) getApplicationContext()).getGraph().getViewModelFactory();
  }
}
