package com.bradelin.noteelf.ui.reminder;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import com.bradelin.noteelf.App;

/**
 * Hand-written in place of Hilt's generated base. Injects the fragment's fields once, on its first attach, and makes its library view models from the app graph.
 */
public abstract class Hilt_ReminderDialog extends DialogFragment {
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((App) context.getApplicationContext()).injectReminderDialog((ReminderDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireContext().getApplicationContext()).getGraph().getViewModelFactory();
  }
}
