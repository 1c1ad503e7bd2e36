/*
 * Inflates or wraps the fragment_wallpaper_rv layout and keeps typed references to its FrameLayout
 * root and its one RecyclerView. Both inflate overloads inflate the layout, attach it to the
 * parent only on request, and pass the root to bind, which builds the binding if the RecyclerView
 * is found and otherwise throws naming its id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;

/**
 * Binds fragment_wallpaper_rv: the wallpaper grid of one sub-classify.
 */
public final class FragmentWallpaperRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWallpaper;

  private FragmentWallpaperRvBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvWallpaper) {
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root itself, not the parent, which bind
    // needs to cast.
    View root = inflater.inflate(R.layout.fragment_wallpaper_rv, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperRvBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever report rvWallpaper.
    missingId: {
      id = R.id.rvWallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentWallpaperRvBinding((FrameLayout) rootView, rvWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
