/*
 * Binds the item_wallpaper_horizontal1 layout: a ConstraintLayout root with one ShapeImageView,
 * itemImage. Both inflate overloads end in bind, which finds the child by id and builds the
 * binding, or throws when the child is absent.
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

import cn.forward.androids.views.ShapeImageView;

import com.zaltabex.module_home.R;

public final class ItemWallpaperHorizontal1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView itemImage;

  private ItemWallpaperHorizontal1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemWallpaperHorizontal1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperHorizontal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while adding to it is controlled by attachToParent
    // below.
    View root = inflater.inflate(R.layout.item_wallpaper_horizontal1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperHorizontal1Binding bind(@NonNull View rootView) {
    // Looks up the required child; a miss reports the id that was not found.
    int id;
    missingId: {
      // findChildViewById casts to ShapeImageView from the variable's type, so a view of another
      // class at item_image throws ClassCastException instead of reaching the null check.
      id = R.id.item_image;
      ShapeImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot returns unchanged.
      return new ItemWallpaperHorizontal1Binding((ConstraintLayout) rootView, itemImage);
    }
    // The id is converted to its resource name so the exception names the missing view instead of
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
