/*
 * A relative layout that adds a back icon at its left edge when inflated from XML. It exposes the
 * icon view so callers can attach a click handler.
 */
package com.lansadex.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lansadex.lib_base.R;

/**
 * Title bar: a back icon on the left.
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftIconView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp converted to pixels for the screen density, for example 36px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        leftIconView = new ImageView(context);
        leftIconView.setImageResource(R.mipmap.icon_back);
        leftIconView.setPadding(padding, 0, padding, 0);
        // The icon is full height with wrap width, so its tap area spans the bar's height, and the
        // padding widens it on both sides.
        addView(leftIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getLeftIconView() {
        return leftIconView;
    }
}
