package com.bradelin.noteelf.ui.edit;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.bradelin.noteelf.App;

/**
 * Hand-written in place of Hilt's generated base. Injects the fragment's fields once, on its first attach, and makes its library view models from the app graph.
 */
public abstract class Hilt_EditFragment extends Fragment {
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((App) context.getApplicationContext()).injectEditFragment((EditFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireContext().getApplicationContext()).getGraph().getViewModelFactory();
  }
}
