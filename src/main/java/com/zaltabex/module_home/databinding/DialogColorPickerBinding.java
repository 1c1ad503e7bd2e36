/*
 * Binds the dialog_color_picker layout: a ColorWheelPickerView, three ShapeButtons and a
 * SuperTextView title under a ShapeConstraintLayout root. The inflate overloads inflate the layout
 * and pass the result to bind. Calling bind directly on an existing tree does the same checks,
 * returning a complete binding or throwing an error that names the first absent view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.zaltabex.module_home.R;
import com.ricky.color_picker.ui.ColorWheelPickerView;

/**
 * Exposes the picker wheel, the cancel, colour and OK buttons, and the title as final public
 * fields, while the root stays reachable only through getRoot.
 */
public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ColorWheelPickerView colorPicker;

  @NonNull
  public final ShapeButton sbCancel;

  @NonNull
  public final ShapeButton sbColor;

  @NonNull
  public final ShapeButton sbOk;

  @NonNull
  public final SuperTextView stTitle;

  /**
   * Reached only from bind, after every view has been found.
   */
  private DialogColorPickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ColorWheelPickerView colorPicker, @NonNull ShapeButton sbCancel,
      @NonNull ShapeButton sbColor, @NonNull ShapeButton sbOk, @NonNull SuperTextView stTitle) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.sbCancel = sbCancel;
    this.sbColor = sbColor;
    this.sbOk = sbOk;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters here, because false prevents
    // attaching during inflation.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    // Attaching is a separate step, so addView needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks go colorPicker, sbCancel, sbColor, sbOk, stTitle. Because id is updated before
    // each search, breaking out on a null leaves id set to the first view that is missing.
    missingId: {
      id = R.id.colorPicker;
      ColorWheelPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.sbCancel;
      ShapeButton sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
        break missingId;
      }

      id = R.id.sbColor;
      ShapeButton sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      id = R.id.sbOk;
      ShapeButton sbOk = ViewBindings.findChildViewById(rootView, id);
      if (sbOk == null) {
        break missingId;
      }

      id = R.id.stTitle;
      SuperTextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws a ClassCastException.
      return new DialogColorPickerBinding((ShapeConstraintLayout) rootView, colorPicker, sbCancel,
          sbColor, sbOk, stTitle);
    }
    // Turns the failing id into its resource name so the error message names the view, for example
    // one ending in "id/sbOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
