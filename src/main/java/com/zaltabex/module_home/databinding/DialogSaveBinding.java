/*
 * Binds the three children of the dialog_save layout, an image, a message and a SuperTextView
 * title, beneath a ShapeConstraintLayout root. inflate creates the view tree and passes it to
 * bind, which returns a full binding or throws an error naming the first missing child.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.zaltabex.module_home.R;

/**
 * Unlike the delete dialog binding, this one holds no buttons, only the image, message and title.
 */
public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final SuperTextView stTitle;

  private DialogSaveBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView message, @NonNull SuperTextView stTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.message = message;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching. The parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    // Attachment happens here instead, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivImage, message, stTitle. The id of the view being searched is stored first,
    // so a null result breaks out with the right id for the error.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.stTitle;
      SuperTextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      // Casting requires a ShapeConstraintLayout root, and any other type throws a
      // ClassCastException.
      return new DialogSaveBinding((ShapeConstraintLayout) rootView, ivImage, message, stTitle);
    }
    // The exception reports the resource name rather than the raw number, for example text ending
    // in "id/stTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
