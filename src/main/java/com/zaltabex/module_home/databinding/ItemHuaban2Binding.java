/*
 * Gives typed access to the item_huaban2 layout: a ShapeConstraintLayout root with an ImageView
 * itemHot, a ShapeImageView itemImg and a TextView itemTimes. inflate builds the view tree and
 * bind resolves the three children in that order. The first child it cannot find ends the binding
 * with a NullPointerException that names its id.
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

import cn.forward.androids.views.ShapeImageView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.zaltabex.module_home.R;

public final class ItemHuaban2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView itemHot;

  @NonNull
  public final ShapeImageView itemImg;

  @NonNull
  public final TextView itemTimes;

  private ItemHuaban2Binding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView itemHot,
      @NonNull ShapeImageView itemImg, @NonNull TextView itemTimes) {
    this.rootView = rootView;
    this.itemHot = itemHot;
    this.itemImg = itemImg;
    this.itemTimes = itemTimes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuaban2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuaban2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for layout params. Attaching happens
    // separately, and only when asked.
    View root = inflater.inflate(R.layout.item_huaban2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuaban2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    // Every break leaves this block with id holding the lookup that failed. A normal run never
    // reaches the code after the block, because it returns inside it.
    missingId: {
      id = R.id.item_hot;
      ImageView itemHot = ViewBindings.findChildViewById(rootView, id);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_img;
      // findChildViewById takes its return type from the variable, so a view of another class at
      // item_img throws ClassCastException here instead of returning null.
      ShapeImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // If itemHot and itemImg were found but this lookup fails, the message names item_times.
      id = R.id.item_times;
      TextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, matching the type that getRoot returns.
      return new ItemHuaban2Binding((ShapeConstraintLayout) rootView, itemHot, itemImg, itemTimes);
    }
    // Builds the message from the resource name, for example one ending in id/item_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
