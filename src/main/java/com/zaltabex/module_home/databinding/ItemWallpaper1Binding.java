/*
 * Binds the item_wallpaper1 layout, a ConstraintLayout root holding one ShapeableImageView named
 * itemImage. inflate creates the tree and bind resolves the child. The result either carries both
 * views or is never built, because a missing child raises a NullPointerException that names its
 * id.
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

public final class ItemWallpaper1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  /**
   * Private; the only caller is bind, after the lookup found itemImage.
   */
  private ItemWallpaper1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemWallpaper1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached to here. Attaching waits for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaper1Binding bind(@NonNull View rootView) {
    // Looks up the required child; a miss reports the id that was not found.
    int id;
    missingId: {
      // id is assigned before the lookup so the error path after the block can name it.
      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Returns inside the labeled block, so a successful bind never runs the error code.
      return new ItemWallpaper1Binding((ConstraintLayout) rootView, itemImage);
    }
    // The message uses the full resource name, in package:id/item_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
