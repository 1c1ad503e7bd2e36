/*
 * Inflates or wraps the fragment_huaban2 layout and keeps typed references to its scroll-view
 * root, both RecyclerViews and the works ImageView. Both inflate overloads end in bind, which
 * looks the children up by id in a fixed order and builds the binding only when all three are
 * found, so every field is non-null once an instance exists.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;

/**
 * Binds fragment_huaban2: two board lists under a works button.
 */
public final class FragmentHuaban2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ImageView zuopin;

  private FragmentHuaban2Binding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull ImageView zuopin) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.zuopin = zuopin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuaban2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuaban2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_huaban2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuaban2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the first missing view; with rv1
    // found and rv2 absent, the message names rv2 and zuopin is never checked.
    missingId: {
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.zuopin;
      ImageView zuopin = ViewBindings.findChildViewById(rootView, id);
      if (zuopin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentHuaban2Binding((NestedScrollView) rootView, rv1, rv2, zuopin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
