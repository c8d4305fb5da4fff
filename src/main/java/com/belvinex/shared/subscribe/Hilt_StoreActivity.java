package com.belvinex.shared.subscribe;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.belvinex.shared.ui.base.BaseActivity;
import com.bradelin.noteelf.App;

/**
 * Hand-written in place of Hilt's generated base. Injects the activity's fields before onCreate and makes its library view models from the app graph.
 */
public abstract class Hilt_StoreActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((App) getApplicationContext()).injectStoreActivity((StoreActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) getApplicationContext()).getGraph().getViewModelFactory();
  }
}
