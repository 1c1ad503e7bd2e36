/*
 * Binds the item_huaban layout: a ConstraintLayout root with five children. These are the
 * ImageView itemImage, the ShapeTextView itemMode, the TextView itemNumber, and the ImageViews
 * itemTag and itemTouxiang. inflate creates the tree and bind resolves the five children in that
 * order. Only when every one is present does bind build the instance; otherwise it throws a
 * NullPointerException naming the first one it could not find. The public final fields let callers
 * set image content, text and visibility without further lookups.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class ItemHuabanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ShapeTextView itemMode;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final ImageView itemTag;

  @NonNull
  public final ImageView itemTouxiang;

  /**
   * Private, so instances exist only through bind, and each field refers to a view inside
   * rootView's tree.
   */
  private ItemHuabanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage,
      @NonNull ShapeTextView itemMode, @NonNull TextView itemNumber, @NonNull ImageView itemTag,
      @NonNull ImageView itemTouxiang) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemMode = itemMode;
    this.itemNumber = itemNumber;
    this.itemTag = itemTag;
    this.itemTouxiang = itemTouxiang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuabanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it through addView when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_huaban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuabanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    // The five lookups share one exit: each break carries the current id to the code after the
    // block.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_mode;
      ShapeTextView itemMode = ViewBindings.findChildViewById(rootView, id);
      if (itemMode == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_tag;
      ImageView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      // This is the last check. For example, a tree with the first four children but no
      // item_touxiang ends with id set to R.id.item_touxiang.
      id = R.id.item_touxiang;
      ImageView itemTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (itemTouxiang == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another class throws
      // ClassCastException at the cast.
      return new ItemHuabanBinding((ConstraintLayout) rootView, itemImage, itemMode, itemNumber,
          itemTag, itemTouxiang);
    }
    // getResourceName converts the failed int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
