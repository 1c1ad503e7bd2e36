/*
 * Gives typed access to one layout whose root is a LinearLayout holding a single required
 * TextView. The inflate overloads build the view tree from the layout resource, optionally add it
 * to a parent, and pass the root to bind. bind looks up the TextView and wraps it with the root in
 * an immutable holder. bind can also be called on a tree inflated elsewhere, provided the root is
 * a LinearLayout and the id is present beneath it.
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

public final class CompaintingderewewgcomPaintingDerewewgYliygh7ActivityRkmneb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNrexya;

  private CompaintingderewewgcomPaintingDerewewgYliygh7ActivityRkmneb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNrexya) {
    this.rootView = rootView;
    this.tvTextNrexya = tvTextNrexya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgYliygh7ActivityRkmneb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgYliygh7ActivityRkmneb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching; attachment then follows the caller's flag, and parent must be
    // non-null when that flag is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_yliygh7_activity_rkmneb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgYliygh7ActivityRkmneb1Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_nrexya;
      TextView tvTextNrexya = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNrexya == null) {
        break missingId;
      }

      return new CompaintingderewewgcomPaintingDerewewgYliygh7ActivityRkmneb1Binding((LinearLayout) rootView,
          tvTextNrexya);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
