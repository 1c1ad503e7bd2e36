/*
 * Gives typed access to the views of the activity_wallpaper_info layout. A caller gets an instance
 * in one of two ways: through an inflate overload, which inflates the layout and then calls bind,
 * or by calling bind directly on a view tree that already exists. bind checks nine required
 * children and returns a complete binding, or it throws an error that names the first missing
 * view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.widget.EmptyControlVideo;
import com.zaltabex.module_home.R;

/**
 * Holds a final reference to the ConstraintLayout root and to each of its nine children, so no
 * field can be reassigned after construction.
 */
public final class ActivityWallpaperInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView save;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView setup;

  @NonNull
  public final ImageView share;

  @NonNull
  public final EmptyControlVideo video;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private ActivityWallpaperInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView back, @NonNull ImageView collect, @NonNull ImageView img,
      @NonNull ImageView save, @NonNull NestedScrollView scrollView, @NonNull TextView setup,
      @NonNull ImageView share, @NonNull EmptyControlVideo video) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.collect = collect;
    this.img = img;
    this.save = save;
    this.scrollView = scrollView;
    this.setup = setup;
    this.share = share;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to supplying layout parameters only. Attaching, when
    // requested, happens on the next lines, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_wallpaper_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break leaves id
    // holding that view's id. The views are checked in the order ad, back, collect, img, save,
    // scrollView, setup, share, video, and only the first absent one is reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setup;
      TextView setup = ViewBindings.findChildViewById(rootView, id);
      if (setup == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.video;
      EmptyControlVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because any other type fails this cast with a
      // ClassCastException.
      return new ActivityWallpaperInfoBinding((ConstraintLayout) rootView, ad, back, collect, img,
          save, scrollView, setup, share, video);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing share
    // view gives text ending in "id/share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
