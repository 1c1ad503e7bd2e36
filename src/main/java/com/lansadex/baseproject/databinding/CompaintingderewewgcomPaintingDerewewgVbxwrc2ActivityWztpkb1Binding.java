/*
 * Exposes the LinearLayout root of a layout and its one TextView as typed fields. The two inflate
 * overloads create the view tree, attach it to a parent only when asked, and pass it to bind. bind
 * validates the view tree by finding the text view. Failure raises an exception instead of
 * producing a partly filled binding.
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

public final class CompaintingderewewgcomPaintingDerewewgVbxwrc2ActivityWztpkb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDqzuau;

  private CompaintingderewewgcomPaintingDerewewgVbxwrc2ActivityWztpkb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDqzuau) {
    this.rootView = rootView;
    this.tvTextDqzuau = tvTextDqzuau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same root view object that bind received, cast to LinearLayout. It does not
    // inflate anything new.
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgVbxwrc2ActivityWztpkb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgVbxwrc2ActivityWztpkb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_vbxwrc2_activity_wztpkb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgVbxwrc2ActivityWztpkb1Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_dqzuau;
      TextView tvTextDqzuau = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDqzuau == null) {
        break missingId;
      }

      // The private constructor is reached only through this line, so every instance comes from a
      // successful lookup.
      return new CompaintingderewewgcomPaintingDerewewgVbxwrc2ActivityWztpkb1Binding((LinearLayout) rootView,
          tvTextDqzuau);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
