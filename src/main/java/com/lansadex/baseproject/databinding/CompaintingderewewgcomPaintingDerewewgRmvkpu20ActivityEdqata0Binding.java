/*
 * Holds one inflated layout whose root is a LinearLayout and gives typed access to its single
 * required TextView, tvTextHlnfgc. Both inflate overloads end in bind, which can also be called on
 * a view inflated elsewhere. bind looks the TextView up by id and either builds the instance or
 * throws when the view is absent.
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

public final class CompaintingderewewgcomPaintingDerewewgRmvkpu20ActivityEdqata0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHlnfgc;

  private CompaintingderewewgcomPaintingDerewewgRmvkpu20ActivityEdqata0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHlnfgc) {
    this.rootView = rootView;
    this.tvTextHlnfgc = tvTextHlnfgc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgRmvkpu20ActivityEdqata0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgRmvkpu20ActivityEdqata0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, and addView below
    // attaches, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_rmvkpu20_activity_edqata0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgRmvkpu20ActivityEdqata0Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the missing view's id and skips the return below.
    missingId: {
      id = R.id.tv_text_hlnfgc;
      TextView tvTextHlnfgc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHlnfgc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new CompaintingderewewgcomPaintingDerewewgRmvkpu20ActivityEdqata0Binding((LinearLayout) rootView,
          tvTextHlnfgc);
    }
    // The resource name gives the exception message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
