/*
 * Binds the belvinex_activity_store layout, whose root must be a FrameLayout. bind does no lookup
 * by ID and only casts, so it never reports a missing view. A root of any other type throws
 * ClassCastException instead.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvinex.share.R;

/**
 * Binding whose root is itself the fragment container, so fragmentContainer and getRoot() refer
 * to the same view.
 */
public final class BelvinexActivityStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private BelvinexActivityStoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvinexActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the view is added to parent afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.belvinex_activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexActivityStoreBinding bind(@NonNull View rootView) {
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // Both fields receive the same object, so fragmentContainer needs no ID in the layout.
    return new BelvinexActivityStoreBinding((FrameLayout) rootView, fragmentContainer);
  }
}
