/*
 * Binds the fragment_home layout, a CoordinatorLayout holding an ad container, an app bar, a
 * Banner, a top image, a RecyclerView and a SuperTextView. inflate builds the view tree and passes
 * it to bind, and bind can also run on a tree that already exists. Either way, the result has all
 * six children set, or an exception names the first one missing.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.zaltabex.module_home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Each of the six child fields is final and non-null after construction. Only getRoot exposes the
 * root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final SuperTextView stMore;

  /**
   * Private, so bind is the single path that creates an instance, after all six lookups have
   * succeeded.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout ad,
      @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvWallpaper, @NonNull SuperTextView stMore) {
    this.rootView = rootView;
    this.ad = ad;
    this.appBar = appBar;
    this.banner = banner;
    this.ivTop = ivTop;
    this.rvWallpaper = rvWallpaper;
    this.stMore = stMore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's role here is limited to layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order ad, appBar, banner, ivTop, rvWallpaper, stMore. A null
    // result breaks out of the block with id still set to that child, so only the first gap is
    // reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvWallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.stMore;
      SuperTextView stMore = ViewBindings.findChildViewById(rootView, id);
      if (stMore == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout makes this cast throw a
      // ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, ad, appBar, banner, ivTop,
          rvWallpaper, stMore);
    }
    // The message uses the resource name of the id. For example, a missing ivTop gives text ending
    // in "id/ivTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
