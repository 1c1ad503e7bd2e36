// Stand-in for the SuperTextView library (com.allen.library), which no registry serves: only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row with left, center and right texts and left and right icons.
 * XML: android:text sets the left text, android:title the center text, android:summary the right
 * text, android:drawableStart the left icon and android:drawableEnd the right icon.
 */
public class SuperTextView extends RelativeLayout {

    private static final int[] ATTRS = {
            android.R.attr.text,
            android.R.attr.title,
            android.R.attr.summary,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };

    private final ImageView leftIconIV;
    private final ImageView rightIconIV;
    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;

    /**
     * Only this inflation constructor exists here, while the library's SuperTextView also has a
     * Context-only and a defStyleAttr constructor, so creating the row in code needs one of those.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIconIV = new ImageView(context);
        leftIconIV.setId(View.generateViewId());
        rightIconIV = new ImageView(context);
        rightIconIV.setId(View.generateViewId());
        leftTextView = new TextView(context);
        centerTextView = new TextView(context);
        rightTextView = new TextView(context);
        for (TextView tv : new TextView[]{leftTextView, centerTextView, rightTextView}) {
            tv.setGravity(Gravity.CENTER_VERTICAL);
        }

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_START);
        lp.addRule(CENTER_VERTICAL);
        addView(leftIconIV, lp);

        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(END_OF, leftIconIV.getId());
        lp.addRule(CENTER_VERTICAL);
        addView(leftTextView, lp);

        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTextView, lp);

        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(rightIconIV, lp);

        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(START_OF, rightIconIV.getId());
        lp.addRule(CENTER_VERTICAL);
        addView(rightTextView, lp);

        if (attrs != null) {
            // The library reads its own attributes (sLeftTextString, sCenterTextString,
            // sRightTextString, sLeftIconRes, sRightIconRes) instead of these platform ones, so a
            // layout written for the library shows no text or icons here.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            leftTextView.setText(a.getText(0));
            centerTextView.setText(a.getText(1));
            rightTextView.setText(a.getText(2));
            Drawable left = a.getDrawable(3);
            Drawable right = a.getDrawable(4);
            a.recycle();
            leftIconIV.setImageDrawable(left);
            rightIconIV.setImageDrawable(right);
        }
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getLeftIconIV() {
        return leftIconIV;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    public boolean getLeftTextIsBold() {
        return isBold(leftTextView);
    }

    public void setLeftTextIsBold(boolean bold) {
        setBold(leftTextView, bold);
    }

    public void setCenterTextIsBold(boolean bold) {
        setBold(centerTextView, bold);
    }

    public boolean getRightTextIsBold() {
        return isBold(rightTextView);
    }

    public void setRightTextIsBold(boolean bold) {
        setBold(rightTextView, bold);
    }

    public void setRightString(String text) {
        rightTextView.setText(text);
    }

    public void setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightIconIV.setOnClickListener(v -> listener.onClickListener(rightIconIV));
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    private static boolean isBold(TextView tv) {
        return tv.getTypeface() != null && tv.getTypeface().isBold();
    }

    private static void setBold(TextView tv, boolean bold) {
        tv.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
