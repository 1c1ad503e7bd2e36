/*
 * Keeps a LinearLayout root and its one required TextView together for direct access. Either
 * inflate overload ends in bind. Bind is the single place the TextView is searched for, and it
 * throws rather than return a binding without it.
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

/**
 * Helper class for interacting with the views in
 * {@code compaintingderewewgcom_painting_derewewg_lnnrwg6_activity_taoxeb1}.
 */
public final class CompaintingderewewgcomPaintingDerewewgLnnrwg6ActivityTaoxeb1Binding implements ViewBinding {
  /**
   * Supplied to getRoot. Bind casts its argument to this, so the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind rejects trees lacking this view.
   */
  @NonNull
  public final TextView tvTextFzohir;

  private CompaintingderewewgcomPaintingDerewewgLnnrwg6ActivityTaoxeb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFzohir) {
    this.rootView = rootView;
    this.tvTextFzohir = tvTextFzohir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgLnnrwg6ActivityTaoxeb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgLnnrwg6ActivityTaoxeb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params, never attached here.
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_lnnrwg6_activity_taoxeb1, parent, false);
    // True with a null parent cannot work, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgLnnrwg6ActivityTaoxeb1Binding bind(
      @NonNull View rootView) {
    // Breaks out of the block to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_fzohir;
      TextView tvTextFzohir = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFzohir == null) {
        break missingId;
      }

      return new CompaintingderewewgcomPaintingDerewewgLnnrwg6ActivityTaoxeb1Binding((LinearLayout) rootView,
          tvTextFzohir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the int id into its name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
