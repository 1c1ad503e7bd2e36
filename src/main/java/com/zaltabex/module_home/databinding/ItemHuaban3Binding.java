/*
 * Binds the item_huaban3 layout: a ShapeConstraintLayout root with a ShapeImageView itemImg and a
 * ShapeTextView itemTimes. inflate produces the views and passes them to bind, which looks up both
 * ids and either builds the binding or throws with the missing view's resource name.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.forward.androids.views.ShapeImageView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class ItemHuaban3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeImageView itemImg;

  @NonNull
  public final ShapeTextView itemTimes;

  private ItemHuaban3Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeImageView itemImg, @NonNull ShapeTextView itemTimes) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTimes = itemTimes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuaban3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuaban3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach false gives the root correct layout params without
    // adding it. The addView below adds it only on request.
    View root = inflater.inflate(R.layout.item_huaban3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuaban3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      // The lookup order sets which id is reported: a tree missing both children reports item_img.
      id = R.id.item_img;
      ShapeImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_times;
      // The variable's type decides the cast inside findChildViewById, so a plain TextView at
      // item_times would throw ClassCastException rather than break.
      ShapeTextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout to match getRoot's return type.
      return new ItemHuaban3Binding((ShapeConstraintLayout) rootView, itemImg, itemTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
