/*
 * Keeps a LinearLayout root and one required TextView of a single layout in final fields. Each
 * inflate overload builds the tree and sends it to bind, which also serves trees inflated
 * elsewhere; bind either returns a binding with both fields set or throws for a missing text view.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class CompaintingderewewgcomPaintingDerewewgEucwhb1ActivityLgnkga0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGyxueo;

  private CompaintingderewewgcomPaintingDerewewgEucwhb1ActivityLgnkga0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGyxueo) {
    this.rootView = rootView;
    this.tvTextGyxueo = tvTextGyxueo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgEucwhb1ActivityLgnkga0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false keep the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgEucwhb1ActivityLgnkga0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, never the parent; attaching, if
    // requested, follows below.
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_eucwhb1_activity_lgnkga0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgEucwhb1ActivityLgnkga0Binding bind(
      @NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gyxueo;
      TextView tvTextGyxueo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGyxueo == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast, or ClassCastException is thrown.
      return new CompaintingderewewgcomPaintingDerewewgEucwhb1ActivityLgnkga0Binding((LinearLayout) rootView, tvTextGyxueo);
    }
    // id still holds the ID whose lookup failed; getResourceName gives its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
