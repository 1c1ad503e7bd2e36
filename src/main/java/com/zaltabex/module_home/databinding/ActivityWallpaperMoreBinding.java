/*
 * Maps the activity_wallpaper_more layout onto typed fields: a TitleBar, an ad container, a
 * TabLayout and a ViewPager2 inside a LinearLayout root. Both inflate overloads end in bind, which
 * either fills every field or throws an error naming the first view it could not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.lib_base.widget.TitleBar;
import com.zaltabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * All four child fields are required and final. A binding never exists with any of them unset.
 */
public final class ActivityWallpaperMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar actionBar;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWallpaperMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar actionBar, @NonNull FrameLayout ad, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ad = ad;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout parameters. The conditional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order actionBar, ad, tab, viewPager. The first null breaks out of the
    // block with id still holding the missing view's id, and the later views are not searched.
    missingId: {
      id = R.id.actionBar;
      TitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityWallpaperMoreBinding((LinearLayout) rootView, actionBar, ad, tab,
          viewPager);
    }
    // getResourceName turns the id into a readable name. For example, a missing tab gives a
    // message ending in "id/tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
