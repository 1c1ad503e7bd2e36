/*
 * Gives typed access to a LinearLayout root and the single TextView inside it. The inflate
 * overloads and direct calls to bind all meet in bind. bind performs the one lookup by id and
 * creates the binding only when the text view exists. A missing view produces a
 * NullPointerException that carries the resource name.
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

public final class CompaintingderewewgcomPaintingDerewewgVltuve4ActivityRrbdsc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYxsjnq;

  private CompaintingderewewgcomPaintingDerewewgVltuve4ActivityRrbdsc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYxsjnq) {
    this.rootView = rootView;
    this.tvTextYxsjnq = tvTextYxsjnq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgVltuve4ActivityRrbdsc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This form is the same as passing a null parent with attaching turned off, so the caller
    // decides where the root goes later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgVltuve4ActivityRrbdsc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_vltuve4_activity_rrbdsc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgVltuve4ActivityRrbdsc2Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_yxsjnq;
      TextView tvTextYxsjnq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYxsjnq == null) {
        break missingId;
      }

      // The root is cast rather than searched for. The view passed to bind must itself be the
      // LinearLayout root, not a view that contains it.
      return new CompaintingderewewgcomPaintingDerewewgVltuve4ActivityRrbdsc2Binding((LinearLayout) rootView,
          tvTextYxsjnq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
