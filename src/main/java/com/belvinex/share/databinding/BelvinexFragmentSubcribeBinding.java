/*
 * Binds the subscription screen layout's views to typed fields, so callers can use them without
 * looking them up by id. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each of the eleven required children under the root and builds the binding only if all of
 * them are present; otherwise it throws, naming the first missing id. The fields are final and set
 * once in the private constructor, so a binding always holds the tree it was built from, and
 * getRoot returns the ConstraintLayout at its top.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belvinex.share.R;

public final class BelvinexFragmentSubcribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView vipDescription;

  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private BelvinexFragmentSubcribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPurchase, @NonNull TextView description,
      @NonNull LinearLayout notVipLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvMemberStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvRestore,
      @NonNull TextView vipDescription, @NonNull LinearLayout vipInfoLayout,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.description = description;
    this.notVipLayout = notVipLayout;
    this.tvAgreement = tvAgreement;
    this.tvMemberStatus = tvMemberStatus;
    this.tvPrice = tvPrice;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRestore = tvRestore;
    this.vipDescription = vipDescription;
    this.vipInfoLayout = vipInfoLayout;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexFragmentSubcribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvinexFragmentSubcribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate the root's layout params from it, while false
    // leaves attaching to the step below; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.belvinex_fragment_subcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexFragmentSubcribeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the resource that was
    // not found; for example, if tv_price is absent, the checks from btn_purchase through
    // tv_member_status pass and the message names tv_price.
    missingId: {
      id = R.id.btn_purchase;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.not_vip_layout;
      LinearLayout notVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVipLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.vip_description;
      TextView vipDescription = ViewBindings.findChildViewById(rootView, id);
      if (vipDescription == null) {
        break missingId;
      }

      id = R.id.vip_info_layout;
      LinearLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after every lookup has succeeded.
      return new BelvinexFragmentSubcribeBinding((ConstraintLayout) rootView, btnPurchase,
          description, notVipLayout, tvAgreement, tvMemberStatus, tvPrice, tvPurchaseDate,
          tvRestore, vipDescription, vipInfoLayout, vipTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
