/*
 * Binds the menu_lottie_fire_layout layout, a LinearLayout root containing one LottieAnimationView
 * from the Lottie library. inflate creates the root and passes it to bind, which finds that child
 * by id and either builds the binding or throws naming the missing id.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bradelin.noteelf.R;

public final class MenuLottieFireLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView fireLottieView;

  private MenuLottieFireLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView fireLottieView) {
    this.rootView = rootView;
    this.fireLottieView = fireLottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLottieFireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLottieFireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the LinearLayout itself; attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_lottie_fire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLottieFireLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.fire_lottie_view;
      // The lookup searches below the root only, so the animation view must be a descendant rather
      // than the root; null leads to the throw.
      LottieAnimationView fireLottieView = ViewBindings.findChildViewById(rootView, id);
      if (fireLottieView == null) {
        break missingId;
      }

      return new MenuLottieFireLayoutBinding((LinearLayout) rootView, fireLottieView);
    }
    // Since this is the only lookup, a failure here reports fire_lottie_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
