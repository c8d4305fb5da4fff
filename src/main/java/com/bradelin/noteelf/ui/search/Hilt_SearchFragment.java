package com.bradelin.noteelf.ui.search;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.bradelin.noteelf.App;
import com.bradelin.noteelf.ui.note.NoteFragment;

/**
 * Hand-written in place of Hilt's generated base. Injects the fragment's fields once, on its first attach, and makes its library view models from the app graph.
 */
public abstract class Hilt_SearchFragment extends NoteFragment {
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((App) context.getApplicationContext()).injectSearchFragment((SearchFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireContext().getApplicationContext()).getGraph().getViewModelFactory();
  }
}
