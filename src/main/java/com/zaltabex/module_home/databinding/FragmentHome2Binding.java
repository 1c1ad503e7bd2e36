/*
 * Exposes the views of the fragment_home2 layout: a CoordinatorLayout root with an app bar, a
 * banner image, a button row, a collect label, a RecyclerView and a more label. Five entries from
 * banner_button1 to banner_button5 are not held as plain views but wrapped in nested
 * LayoutButtonBinding objects. bind looks up all required ids in order, builds each nested binding
 * as soon as its view is found, and throws an error naming the first missing id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Mixes plain view fields with five nested bindings. Code that uses bannerButton1 to bannerButton5
 * reaches their inner views through those bindings rather than through this class.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView banner;

  /**
   * Built from the view with id banner_button1, and the same applies to bannerButton2 to
   * bannerButton5 with their matching ids.
   */
  @NonNull
  public final LayoutButtonBinding bannerButton1;

  @NonNull
  public final LayoutButtonBinding bannerButton2;

  @NonNull
  public final LayoutButtonBinding bannerButton3;

  @NonNull
  public final LayoutButtonBinding bannerButton4;

  @NonNull
  public final LayoutButtonBinding bannerButton5;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ShapeTextView collect;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final SuperTextView stMore;

  /**
   * Receives the nested LayoutButtonBinding objects rather than raw views. They are already bound
   * when this runs.
   */
  private FragmentHome2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView banner, @NonNull LayoutButtonBinding bannerButton1,
      @NonNull LayoutButtonBinding bannerButton2, @NonNull LayoutButtonBinding bannerButton3,
      @NonNull LayoutButtonBinding bannerButton4, @NonNull LayoutButtonBinding bannerButton5,
      @NonNull LinearLayout btnLayout, @NonNull ShapeTextView collect,
      @NonNull RecyclerView rvWallpaper, @NonNull SuperTextView stMore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.bannerButton1 = bannerButton1;
    this.bannerButton2 = bannerButton2;
    this.bannerButton3 = bannerButton3;
    this.bannerButton4 = bannerButton4;
    this.bannerButton5 = bannerButton5;
    this.btnLayout = btnLayout;
    this.collect = collect;
    this.rvWallpaper = rvWallpaper;
    this.stMore = stMore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because false prevents attaching during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // Attaching happens separately, and a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is appBar, banner, banner_button1 to banner_button5, btn_layout, collect,
    // rvWallpaper, stMore. id is set before each search, so a null result breaks out with that id
    // ready for the error below.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_button1;
      // Stored as a plain View because it only has to be non-null before LayoutButtonBinding.bind
      // wraps it.
      View bannerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton1 == null) {
        break missingId;
      }
      // Runs immediately after this view is found, so anything LayoutButtonBinding.bind throws
      // propagates before later ids such as btn_layout are checked.
      LayoutButtonBinding bannerButton1Binding = LayoutButtonBinding.bind(bannerButton1);

      id = R.id.banner_button2;
      View bannerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton2 == null) {
        break missingId;
      }
      LayoutButtonBinding bannerButton2Binding = LayoutButtonBinding.bind(bannerButton2);

      id = R.id.banner_button3;
      View bannerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton3 == null) {
        break missingId;
      }
      LayoutButtonBinding bannerButton3Binding = LayoutButtonBinding.bind(bannerButton3);

      id = R.id.banner_button4;
      View bannerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton4 == null) {
        break missingId;
      }
      LayoutButtonBinding bannerButton4Binding = LayoutButtonBinding.bind(bannerButton4);

      id = R.id.banner_button5;
      View bannerButton5 = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton5 == null) {
        break missingId;
      }
      LayoutButtonBinding bannerButton5Binding = LayoutButtonBinding.bind(bannerButton5);

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      ShapeTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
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

      // Passes the five nested bindings, not the raw views. The root must be a CoordinatorLayout,
      // or the cast throws a ClassCastException.
      return new FragmentHome2Binding((CoordinatorLayout) rootView, appBar, banner,
          bannerButton1Binding, bannerButton2Binding, bannerButton3Binding, bannerButton4Binding,
          bannerButton5Binding, btnLayout, collect, rvWallpaper, stMore);
    }
    // Reports the missing id by resource name. For example, a missing second banner button gives
    // text ending in "id/banner_button2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
