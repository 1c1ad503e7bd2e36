/*
 * Wraps one inflated item_color layout, whose root is a ShapeConstraintLayout, and keeps typed
 * references to an ImageView, a ShapeButton and that root. The inflate overloads create the view
 * tree and hand it to bind, which checks that both child ids exist before building the holder. The
 * root is exposed twice, through getRoot and as the public sclStroke field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.zaltabex.module_home.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ShapeButton sbColor;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ShapeConstraintLayout sclStroke;

  private ItemColorBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivColor,
      @NonNull ShapeButton sbColor, @NonNull ShapeConstraintLayout sclStroke) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.sbColor = sbColor;
    this.sclStroke = sclStroke;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives layout params suited to that parent type; addView
    // attaches only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.sbColor;
      ShapeButton sbColor = rootView.findViewById(id);
      if (sbColor == null) {
        break missingId;
      }

      // sclStroke is not looked up by id because it is the root view itself; this cast, like the
      // one below, throws ClassCastException if the layout root is another type.
      ShapeConstraintLayout sclStroke = (ShapeConstraintLayout) rootView;

      return new ItemColorBinding((ShapeConstraintLayout) rootView, ivColor, sbColor, sclStroke);
    }
    // id still holds the lookup that failed, ivColor or sbColor, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
