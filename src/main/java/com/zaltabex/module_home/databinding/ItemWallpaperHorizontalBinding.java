/*
 * Binds an item_wallpaper_horizontal layout, a ConstraintLayout root holding one ShapeImageView
 * that is reachable through the public itemImage field. Inflation and binding are split, so a
 * caller can let this class inflate the layout or pass an existing root to bind. Both paths end in
 * the same id check and constructor.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.forward.androids.views.ShapeImageView;

import com.zaltabex.module_home.R;

public final class ItemWallpaperHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView itemImage;

  private ItemWallpaperHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView rather than by the inflater, and
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_wallpaper_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      ShapeImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWallpaperHorizontalBinding((ConstraintLayout) rootView, itemImage);
    }
    // item_image is the only id this path can report; getResourceName gives its qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
