/*
 * Gives typed access to a list screen layout with a LinearLayout root, holding a FrameLayout,
 * delete and select-all buttons, a CardView, a RecyclerView and a title. inflate creates the tree,
 * adds it to a parent only when asked, and calls bind on the root. bind resolves the six required
 * children in field order and fails on the first one that is absent. The resulting binding's
 * references are final and point into that one tree.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.zaltabex.module_home.R;

public final class ActivityPiecesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSelectAll;

  /**
   * llTool is bound as a CardView, so the layout element with this id must be a CardView or a
   * subclass.
   */
  @NonNull
  public final CardView llTool;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stTitle;

  private ActivityPiecesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull Button btnDelete, @NonNull Button btnSelectAll, @NonNull CardView llTool,
      @NonNull RecyclerView rv, @NonNull SuperTextView stTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.llTool = llTool;
    this.rv = rv;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiecesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiecesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params because attachToRoot is false; the explicit
    // addView attaches instead, and it throws NullPointerException when attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_pieces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiecesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so breaking out leaves id on the view that was absent; for
    // example, if btnSelectAll is missing, ad and btnDelete resolve and the third lookup breaks,
    // and the exception names btnSelectAll.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      Button btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.llTool;
      CardView llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stTitle;
      SuperTextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityPiecesBinding((LinearLayout) rootView, ad, btnDelete, btnSelectAll, llTool,
          rv, stTitle);
    }
    // getResourceName resolves the failing id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
