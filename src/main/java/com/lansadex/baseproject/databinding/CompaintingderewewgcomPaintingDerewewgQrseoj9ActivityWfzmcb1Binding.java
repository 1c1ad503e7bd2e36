/*
 * Holds one inflated layout whose root is a LinearLayout and gives typed access to its single
 * required TextView, tvTextJlsqjn. Both inflate overloads end in bind, which can also be called on
 * a view inflated elsewhere. bind looks the TextView up by id and either builds the instance or
 * throws when it is absent.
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

public final class CompaintingderewewgcomPaintingDerewewgQrseoj9ActivityWfzmcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJlsqjn;

  private CompaintingderewewgcomPaintingDerewewgQrseoj9ActivityWfzmcb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJlsqjn) {
    this.rootView = rootView;
    this.tvTextJlsqjn = tvTextJlsqjn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgQrseoj9ActivityWfzmcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgQrseoj9ActivityWfzmcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while addView does the
    // attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.compaintingderewewgcom_painting_derewewg_qrseoj9_activity_wfzmcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaintingderewewgcomPaintingDerewewgQrseoj9ActivityWfzmcb1Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the missing view's id and skips the return below.
    missingId: {
      id = R.id.tv_text_jlsqjn;
      TextView tvTextJlsqjn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJlsqjn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CompaintingderewewgcomPaintingDerewewgQrseoj9ActivityWfzmcb1Binding((LinearLayout) rootView,
          tvTextJlsqjn);
    }
    // The resource name puts a readable id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
