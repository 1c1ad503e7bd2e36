/*
 * Inflates or wraps the item_banner layout and keeps typed references to its FrameLayout root and
 * its two ImageViews. Each inflate overload inflates without attaching, adds the root to the
 * parent only on request, and calls bind, which finds itemImage and then itemImage2 by id and
 * builds the binding only when both are present, so both fields are never null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;

/**
 * Binds item_banner, one page of the home banner: a background image and a second image laid over it.
 */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImage2;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
      @NonNull ImageView itemImage2) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImage2 = itemImage2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so if itemImage is found but itemImage2 is absent, the
    // message names itemImage2.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImage2;
      ImageView itemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemBannerBinding((FrameLayout) rootView, itemImage, itemImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
