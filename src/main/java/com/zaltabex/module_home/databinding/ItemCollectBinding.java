/*
 * Wraps one inflated item_collect layout and keeps typed references to its ConstraintLayout root,
 * its ShapeImageView and its ImageView, so callers avoid repeated lookups. Both inflate overloads
 * create the view tree and pass it to bind, which resolves the two children by id and builds the
 * immutable holder. A view inflated by other means can go straight to bind.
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

import cn.forward.androids.views.ShapeImageView;

import com.zaltabex.module_home.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView itemImage;

  @NonNull
  public final ImageView itemSelect;

  private ItemCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView itemImage,
      @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in XML are not generated, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent shape the layout params while
    // attachment stays under the caller's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_image;
      ShapeImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCollectBinding((ConstraintLayout) rootView, itemImage, itemSelect);
    }
    // Reached only through a break, so id holds the first lookup that returned null and is turned
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
