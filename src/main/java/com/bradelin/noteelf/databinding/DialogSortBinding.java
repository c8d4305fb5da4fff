/*
 * Gives the sort dialog its scrolling root, two header text views, and radio groups and buttons
 * for sort field and sort direction as typed fields. inflate creates the view and passes it to
 * bind. bind finds all nine children in a fixed order and throws, naming the first one missing.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.noteelf.R;

public final class DialogSortBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Bound on its own id, apart from sortDirectionRadioGroup; bind requires both the group and each
   * button to be present.
   */
  public final RadioButton sortDirectionAscRadio;

  public final RadioButton sortDirectionDescRadio;

  public final TextView sortDirectionHeaderTxv;

  public final RadioGroup sortDirectionRadioGroup;

  public final RadioButton sortFieldAddedRadio;

  public final TextView sortFieldHeaderTxv;

  public final RadioButton sortFieldModifiedRadio;

  public final RadioGroup sortFieldRadioGroup;

  public final RadioButton sortFieldTitleRadio;

  /**
   * Parameter order matches the id-sorted lookup order in bind. Several parameters share a type,
   * so the compiler cannot catch a swapped pair such as sortFieldAddedRadio and
   * sortFieldTitleRadio.
   */
  private DialogSortBinding(ScrollView rootView, RadioButton sortDirectionAscRadio,
      RadioButton sortDirectionDescRadio, TextView sortDirectionHeaderTxv,
      RadioGroup sortDirectionRadioGroup, RadioButton sortFieldAddedRadio,
      TextView sortFieldHeaderTxv, RadioButton sortFieldModifiedRadio,
      RadioGroup sortFieldRadioGroup, RadioButton sortFieldTitleRadio) {
    this.rootView = rootView;
    this.sortDirectionAscRadio = sortDirectionAscRadio;
    this.sortDirectionDescRadio = sortDirectionDescRadio;
    this.sortDirectionHeaderTxv = sortDirectionHeaderTxv;
    this.sortDirectionRadioGroup = sortDirectionRadioGroup;
    this.sortFieldAddedRadio = sortFieldAddedRadio;
    this.sortFieldHeaderTxv = sortFieldHeaderTxv;
    this.sortFieldModifiedRadio = sortFieldModifiedRadio;
    this.sortFieldRadioGroup = sortFieldRadioGroup;
    this.sortFieldTitleRadio = sortFieldTitleRadio;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root while still giving it layout
    // params for parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSortBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Checks run in alphabetical id order, from sort_direction_asc_radio to
    // sort_field_title_radio. Each step assigns id before its lookup, so a break leaves id on the
    // failing view.
    missingId: {
      id = R.id.sort_direction_asc_radio;
      RadioButton sortDirectionAscRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortDirectionAscRadio == null) {
        break missingId;
      }

      id = R.id.sort_direction_desc_radio;
      RadioButton sortDirectionDescRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortDirectionDescRadio == null) {
        break missingId;
      }

      id = R.id.sort_direction_header_txv;
      TextView sortDirectionHeaderTxv = ViewBindings.findChildViewById(rootView, id);
      if (sortDirectionHeaderTxv == null) {
        break missingId;
      }

      id = R.id.sort_direction_radio_group;
      RadioGroup sortDirectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortDirectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.sort_field_added_radio;
      RadioButton sortFieldAddedRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortFieldAddedRadio == null) {
        break missingId;
      }

      id = R.id.sort_field_header_txv;
      TextView sortFieldHeaderTxv = ViewBindings.findChildViewById(rootView, id);
      if (sortFieldHeaderTxv == null) {
        break missingId;
      }

      id = R.id.sort_field_modified_radio;
      RadioButton sortFieldModifiedRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortFieldModifiedRadio == null) {
        break missingId;
      }

      // For example, with all earlier views present and sort_field_radio_group absent, id is
      // R.id.sort_field_radio_group at the break, and sort_field_title_radio is never searched.
      id = R.id.sort_field_radio_group;
      RadioGroup sortFieldRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortFieldRadioGroup == null) {
        break missingId;
      }

      id = R.id.sort_field_title_radio;
      RadioButton sortFieldTitleRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortFieldTitleRadio == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded. The cast to ScrollView here is the one
      // check on the root's type.
      return new DialogSortBinding((ScrollView) rootView, sortDirectionAscRadio,
          sortDirectionDescRadio, sortDirectionHeaderTxv, sortDirectionRadioGroup,
          sortFieldAddedRadio, sortFieldHeaderTxv, sortFieldModifiedRadio, sortFieldRadioGroup,
          sortFieldTitleRadio);
    }
    // getResourceName gives the full package-qualified name of the failing id, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
