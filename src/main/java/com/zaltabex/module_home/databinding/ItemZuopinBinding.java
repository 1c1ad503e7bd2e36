/*
 * Wraps the item_zuopin layout: a ConstraintLayout root with a ShapeableImageView itemImage, a
 * ShapeTextView itemMode and an ImageView itemSelect. inflate creates the tree and passes it to
 * bind. bind resolves the three children in that order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemZuopinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final ShapeTextView itemMode;

  @NonNull
  public final ImageView itemSelect;

  /**
   * Only bind calls this, so all three child fields are non-null in any instance.
   */
  private ItemZuopinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull ShapeTextView itemMode,
      @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemMode = itemMode;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is appended
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zuopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuopinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    // Every failed lookup breaks out of this block with id still set to the lookup that failed.
    missingId: {
      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_mode;
      ShapeTextView itemMode = ViewBindings.findChildViewById(rootView, id);
      if (itemMode == null) {
        break missingId;
      }

      // Checked last; if itemImage and itemMode exist but this view does not, the message names
      // item_select.
      id = R.id.item_select;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemZuopinBinding((ConstraintLayout) rootView, itemImage, itemMode, itemSelect);
    }
    // getResourceName gives the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
