/*
 * Inflates or wraps the fragment_huaban layout and holds typed references to its LinearLayout
 * root, the ad FrameLayout, the board RecyclerView and the works SuperTextView. Each inflate
 * overload inflates the layout and hands the root to bind, which resolves the three children in
 * order and throws naming the first one it cannot find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.zaltabex.module_home.R;

/**
 * Binds fragment_huaban: the works row, the ad container and the board grid.
 */
public final class FragmentHuabanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rvHua;

  @NonNull
  public final SuperTextView stZuoPin;

  private FragmentHuabanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rvHua, @NonNull SuperTextView stZuoPin) {
    this.rootView = rootView;
    this.ad = ad;
    this.rvHua = rvHua;
    this.stZuoPin = stZuoPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuabanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps only the sizes written in the layout and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the inflated root that bind casts.
    View root = inflater.inflate(R.layout.fragment_huaban, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand only after inflating, and fails if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuabanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run ad, rvHua, stZuoPin; whichever fails first ends the block with id still set
    // to it.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rvHua;
      RecyclerView rvHua = ViewBindings.findChildViewById(rootView, id);
      if (rvHua == null) {
        break missingId;
      }

      id = R.id.stZuoPin;
      SuperTextView stZuoPin = ViewBindings.findChildViewById(rootView, id);
      if (stZuoPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHuabanBinding((LinearLayout) rootView, ad, rvHua, stZuoPin);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
