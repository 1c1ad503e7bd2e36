/*
 * Binds the item_empty_linmo layout, whose ConstraintLayout root must contain an ImageView with id
 * image and a TextView with id textView2. inflate creates the tree and passes it to bind; bind
 * checks the children in that order and stops at the first one it cannot find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;

public final class ItemEmptyLinmoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView2;

  private ItemEmptyLinmoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.image = image;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyLinmoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyLinmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the root as the parent's last
    // child. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_empty_linmo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyLinmoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump straight to the shared error code below,
      // carrying the id that was tried last.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Both children are non-null here; a root that is not a ConstraintLayout fails at this cast.
      return new ItemEmptyLinmoBinding((ConstraintLayout) rootView, image, textView2);
    }
    // Runs only after a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
