/*
 * Holds typed references to the views of the item_empty_bizhi layout: a ConstraintLayout root with
 * one ImageView and one TextView. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and builds the instance. getRoot then hands the root to whatever
 * hierarchy shows it.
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

public final class ItemEmptyBizhiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView2;

  private ItemEmptyBizhiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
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
  public static ItemEmptyBizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here lets the parent supply only layout params. Attaching is done by the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_bizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBizhiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block names the child that failed. For
      // example, if image is found but textView2 is not, id still holds R.id.textView2.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemEmptyBizhiBinding((ConstraintLayout) rootView, image, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
