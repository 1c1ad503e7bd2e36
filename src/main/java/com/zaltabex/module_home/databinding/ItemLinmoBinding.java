/*
 * Wraps the item_linmo layout: a ConstraintLayout root with a single ShapeableImageView,
 * itemImage. inflate builds the views and bind looks up that one child, returning the binding or
 * throwing if it is absent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLinmoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  private ItemLinmoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinmoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a free-standing root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false applies its layout params. Adding the root to
    // the parent is left to the addView below.
    View root = inflater.inflate(R.layout.item_linmo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinmoBinding bind(@NonNull View rootView) {
    // Looks up the required child; a miss reports the id that was not found.
    int id;
    missingId: {
      // With a single child, any failure reports item_image.
      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemLinmoBinding((ConstraintLayout) rootView, itemImage);
    }
    // Reached only after the break, so id is always R.id.item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
