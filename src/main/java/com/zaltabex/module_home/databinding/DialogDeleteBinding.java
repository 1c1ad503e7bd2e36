/*
 * Provides typed fields for the dialog_delete layout: an image, a message text, cancel and OK
 * ShapeButtons and a SuperTextView title under a ShapeConstraintLayout root. Both inflate
 * overloads finish in bind, which confirms each child exists before building the binding and
 * otherwise throws an error naming the missing one.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.zaltabex.module_home.R;

/**
 * Every public field is final and non-null once construction has finished.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeButton sbCancel;

  @NonNull
  public final ShapeButton sbOk;

  @NonNull
  public final SuperTextView stTitle;

  /**
   * Private, so a binding can only come out of bind with all five children present.
   */
  private DialogDeleteBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView message, @NonNull ShapeButton sbCancel, @NonNull ShapeButton sbOk,
      @NonNull SuperTextView stTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.message = message;
    this.sbCancel = sbCancel;
    this.sbOk = sbOk;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent contributes layout parameters only. The view is attached
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order ivImage, message, sbCancel, sbOk, stTitle. On the first
    // null, the break exits with id still naming that view, so views later in the order are
    // neither searched nor reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sbCancel;
      ShapeButton sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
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

      // A root that is not a ShapeConstraintLayout fails here with a ClassCastException.
      return new DialogDeleteBinding((ShapeConstraintLayout) rootView, ivImage, message, sbCancel,
          sbOk, stTitle);
    }
    // Resolves the id to its resource name. For example, a missing message view produces text
    // ending in "id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
