/*
 * Gives typed access to a layout with a LinearLayout root and one required TextView. inflate
 * creates the tree, attaches it only when asked, and hands the root to bind. bind finds the
 * TextView under the root and returns a holder whose fields never change. A tree with a different
 * root type or without the id cannot be bound.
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

public final class CompaintingderewewgcomPaintingDerewewgYliygh7ActivityWmlwea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVmnide;

  private CompaintingderewewgcomPaintingDerewewgYliygh7ActivityWmlwea0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVmnide) {
    this.rootView = rootView;
    this.tvTextVmnide = tvTextVmnide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgYliygh7ActivityWmlwea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgYliygh7ActivityWmlwea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, since attachToRoot is false; the addView below
    // does the attaching, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_yliygh7_activity_wmlwea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgYliygh7ActivityWmlwea0Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_vmnide;
      TextView tvTextVmnide = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVmnide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // the TextView was found.
      return new CompaintingderewewgcomPaintingDerewewgYliygh7ActivityWmlwea0Binding((LinearLayout) rootView,
          tvTextVmnide);
    }
    // Because id is set before each lookup, it still names the view that was missing when control
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
