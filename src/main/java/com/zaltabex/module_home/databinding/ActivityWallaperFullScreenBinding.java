/*
 * Gives typed access to a full-screen wallpaper layout with a ConstraintLayout root holding an
 * apply button and four image views. inflate builds the tree, attaches it only on request and
 * passes the root to bind. bind looks up the five required children in order and throws, naming
 * the first that is absent. The binding keeps final references to the root and those children.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;

public final class ActivityWallaperFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivWallpaper;

  private ActivityWallaperFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDownload, @NonNull ImageView ivWallpaper) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallaperFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallaperFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; attachment happens in the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_wallaper_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallaperFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is btn_apply while the field is btnApply; lookups go by this id, so
      // renaming it in the layout means changing this reference.
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast then throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityWallaperFullScreenBinding((ConstraintLayout) rootView, btnApply, ivBack,
          ivCollect, ivDownload, ivWallpaper);
    }
    // id still holds the id whose lookup broke out, so the message names the first missing view by
    // its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
