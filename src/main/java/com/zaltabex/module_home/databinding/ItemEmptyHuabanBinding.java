/*
 * Wraps the item_empty_huaban layout: a ConstraintLayout root holding an ImageView and a TextView.
 * inflate creates the views and delegates to bind, which resolves both children by id before
 * building the instance, so a built binding always has both fields set.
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

import com.zaltabex.module_home.R;

public final class ItemEmptyHuabanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView2;

  /**
   * The constructor is private, so every instance comes from bind after both lookups have
   * succeeded.
   */
  private ItemEmptyHuabanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.image = image;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHuabanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHuabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. The addView below then attaches the
    // root at the end of the parent's children.
    View root = inflater.inflate(R.layout.item_empty_huaban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHuabanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when image was found; a miss here leaves id at R.id.textView2 for the
      // message.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemEmptyHuabanBinding((ConstraintLayout) rootView, image, textView2);
    }
    // getResourceName turns the int id into its full name, in package:id/entry form, so the
    // exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
