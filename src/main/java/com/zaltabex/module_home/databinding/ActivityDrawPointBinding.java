/*
 * Gives typed access to a drawing screen layout with a LinearLayout root. The layout holds a
 * ScaleSketchView, a StickerView, a color RecyclerView, a pen-size seek bar with its labels, eight
 * image views and several shaped containers. inflate builds the tree, attaches it only when asked
 * and hands the root to bind. bind resolves all 25 required children in a fixed order and stops at
 * the first one that is absent. The result is an immutable holder, so code that changes the
 * layout, such as renaming ids, changing element types or changing the root, must stay in step
 * with these fields and lookups, or binding fails at run time.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.ui.widget.ScaleSketchView;

/**
 * Every field is final and non-null, so one instance serves a single inflated tree for its whole
 * life; a new tree needs a new bind call.
 */
public final class ActivityDrawPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeConstraintLayout canvasLayout;

  @NonNull
  public final ConstraintLayout clSize;

  /**
   * The field's type is the module's own ScaleSketchView, so the view with this id in the layout
   * must be that class or a subclass, or assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScaleSketchView huaban;

  @NonNull
  public final ImageView ivCheHui;

  @NonNull
  public final ImageView ivChongHua;

  @NonNull
  public final ImageView ivHuaBi;

  @NonNull
  public final ImageView ivLinMo;

  @NonNull
  public final ImageView ivQingKong;

  @NonNull
  public final ImageView ivWenZi;

  @NonNull
  public final ImageView ivXiangPi;

  @NonNull
  public final ImageView ivYanSe;

  /**
   * line, line1 and line2 are typed as plain View, so only View methods such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final ShapeConstraintLayout sclAppBar;

  @NonNull
  public final ShapeConstraintLayout sclTool;

  @NonNull
  public final ShapeLinearLayout sclToolContentContainer;

  @NonNull
  public final AppCompatSeekBar seekBarPenSize;

  /**
   * stInputText and tvTitle are SuperTextView while tvSize and tvSizeTitle are plain TextView, and
   * each layout element must have the matching type for bind to succeed.
   */
  @NonNull
  public final SuperTextView stInputText;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final SuperTextView tvTitle;

  /**
   * Eight of these parameters are ImageView and three are View, so a swapped argument in bind
   * would still compile but bind the wrong view; the call in bind must keep this order.
   */
  private ActivityDrawPointBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ShapeConstraintLayout canvasLayout, @NonNull ConstraintLayout clSize,
      @NonNull ScaleSketchView huaban, @NonNull ImageView ivCheHui, @NonNull ImageView ivChongHua,
      @NonNull ImageView ivHuaBi, @NonNull ImageView ivLinMo, @NonNull ImageView ivQingKong,
      @NonNull ImageView ivWenZi, @NonNull ImageView ivXiangPi, @NonNull ImageView ivYanSe,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull RecyclerView rvColors,
      @NonNull ShapeConstraintLayout sclAppBar, @NonNull ShapeConstraintLayout sclTool,
      @NonNull ShapeLinearLayout sclToolContentContainer, @NonNull AppCompatSeekBar seekBarPenSize,
      @NonNull SuperTextView stInputText, @NonNull StickerView sticker, @NonNull TextView tvSize,
      @NonNull TextView tvSizeTitle, @NonNull SuperTextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.canvasLayout = canvasLayout;
    this.clSize = clSize;
    this.huaban = huaban;
    this.ivCheHui = ivCheHui;
    this.ivChongHua = ivChongHua;
    this.ivHuaBi = ivHuaBi;
    this.ivLinMo = ivLinMo;
    this.ivQingKong = ivQingKong;
    this.ivWenZi = ivWenZi;
    this.ivXiangPi = ivXiangPi;
    this.ivYanSe = ivYanSe;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rvColors = rvColors;
    this.sclAppBar = sclAppBar;
    this.sclTool = sclTool;
    this.sclToolContentContainer = sclToolContentContainer;
    this.seekBarPenSize = seekBarPenSize;
    this.stInputText = stInputText;
    this.sticker = sticker;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the addView below does
    // the attaching and throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_draw_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields, and each stores its id before searching, so
    // whichever required view is missing first is the one reported; e.g. if only sticker is
    // missing, 21 lookups succeed, the 22nd breaks, and the exception names sticker.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // The lookup uses the resource id canvas_layout while the field is canvasLayout; renaming
      // the id in the layout requires changing this reference, not the field.
      id = R.id.canvas_layout;
      ShapeConstraintLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = ViewBindings.findChildViewById(rootView, id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.huaban;
      ScaleSketchView huaban = ViewBindings.findChildViewById(rootView, id);
      if (huaban == null) {
        break missingId;
      }

      id = R.id.ivCheHui;
      ImageView ivCheHui = ViewBindings.findChildViewById(rootView, id);
      if (ivCheHui == null) {
        break missingId;
      }

      id = R.id.ivChongHua;
      ImageView ivChongHua = ViewBindings.findChildViewById(rootView, id);
      if (ivChongHua == null) {
        break missingId;
      }

      id = R.id.ivHuaBi;
      ImageView ivHuaBi = ViewBindings.findChildViewById(rootView, id);
      if (ivHuaBi == null) {
        break missingId;
      }

      id = R.id.ivLinMo;
      ImageView ivLinMo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinMo == null) {
        break missingId;
      }

      id = R.id.ivQingKong;
      ImageView ivQingKong = ViewBindings.findChildViewById(rootView, id);
      if (ivQingKong == null) {
        break missingId;
      }

      id = R.id.ivWenZi;
      ImageView ivWenZi = ViewBindings.findChildViewById(rootView, id);
      if (ivWenZi == null) {
        break missingId;
      }

      id = R.id.ivXiangPi;
      ImageView ivXiangPi = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangPi == null) {
        break missingId;
      }

      id = R.id.ivYanSe;
      ImageView ivYanSe = ViewBindings.findChildViewById(rootView, id);
      if (ivYanSe == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.sclAppBar;
      ShapeConstraintLayout sclAppBar = ViewBindings.findChildViewById(rootView, id);
      if (sclAppBar == null) {
        break missingId;
      }

      id = R.id.sclTool;
      ShapeConstraintLayout sclTool = ViewBindings.findChildViewById(rootView, id);
      if (sclTool == null) {
        break missingId;
      }

      id = R.id.sclToolContentContainer;
      ShapeLinearLayout sclToolContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sclToolContentContainer == null) {
        break missingId;
      }

      id = R.id.seekBarPenSize;
      // The layout element must be an AppCompatSeekBar or subclass; a plain SeekBar element would
      // fail the assignment here with ClassCastException.
      AppCompatSeekBar seekBarPenSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPenSize == null) {
        break missingId;
      }

      id = R.id.stInputText;
      SuperTextView stInputText = ViewBindings.findChildViewById(rootView, id);
      if (stInputText == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeTitle;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SuperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all 25 lookups succeed, so a layout whose root is no longer a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new ActivityDrawPointBinding((LinearLayout) rootView, ad, canvasLayout, clSize, huaban,
          ivCheHui, ivChongHua, ivHuaBi, ivLinMo, ivQingKong, ivWenZi, ivXiangPi, ivYanSe, line,
          line1, line2, rvColors, sclAppBar, sclTool, sclToolContentContainer, seekBarPenSize,
          stInputText, sticker, tvSize, tvSizeTitle, tvTitle);
    }
    // id still holds the id of the lookup that broke out, so the message names that view by its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
