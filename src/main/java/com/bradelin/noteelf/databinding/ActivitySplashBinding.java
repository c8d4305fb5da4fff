/*
 * Gives the splash screen its constraint-layout root, the ad container frame and the random mark
 * text view as typed fields. inflate produces the view and passes it to bind, which finds both
 * children and throws, naming the first one it could not find.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.noteelf.R;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  public final TextView randomMark;

  private ActivitySplashBinding(ConstraintLayout rootView, FrameLayout adContainer,
      TextView randomMark) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.randomMark = randomMark;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // The root is not cast up front. The cast to ConstraintLayout happens only once both children
    // are found, so a root of the wrong type surfaces as a ClassCastException after the lookups.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.random_mark;
      TextView randomMark = ViewBindings.findChildViewById(rootView, id);
      if (randomMark == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, randomMark);
    }
    // getResourceName turns the id left in id into its full resource name for the message. If
    // ad_container is missing, random_mark is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
