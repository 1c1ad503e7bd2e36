/*
 * Shows a feedback screen, registered under a router path, as one of eleven interchangeable
 * fragment variants chosen by the global AppConfigInfo.FEEDBACK_PAGE value. onCreate inflates the
 * container layout and makes the status bar transparent. It then calls initFragment to pick the
 * variant, and adds that fragment to the container only when the activity is not being restored.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment1;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment10;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment11;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment2;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment3;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment4;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment5;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment6;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment7;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment8;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment9;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;

/**
 * 修改Fragment的样式就在这里
 */
@Route(path = "/setting/route/FEEDBACK_PAGE")
public class FeedBackActivity extends BaseActivity {
    /**
     * Holds the FEEDBACK_PAGE value read by initFragment; it keeps 0 until onCreate runs.
     */
    public int position = 0;
    /**
     * This default instance is discarded, since initFragment replaces it on every onCreate.
     */
    private Fragment fragment = new FeedbackFragment1();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // The colour is ARGB with zero alpha, so the status bar is fully transparent.
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        // Must run before the transaction below, which adds whatever fragment holds at that
        // moment. A recreated activity keeps the fragment that the fragment manager restores.
        initFragment();

        // On recreation the fragment manager has already restored the earlier fragment into the
        // container. Adding again would stack a second copy on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_feedback, fragment).commit();
        }
    }

    /**
     * Maps FEEDBACK_PAGE values 0 to 10 onto FeedbackFragment1 to FeedbackFragment11, offset by
     * one. For example, a value of 3 selects FeedbackFragment4.
     */
    private void initFragment() {
        position = AppConfigInfo.FEEDBACK_PAGE;
        if (position == 0) {
            fragment = new FeedbackFragment1();
        } else if (position == 1) {
            fragment = new FeedbackFragment2();
        } else if (position == 2) {
            fragment = new FeedbackFragment3();
        } else if (position == 3) {
            fragment = new FeedbackFragment4();
        } else if (position == 4) {
            fragment = new FeedbackFragment5();
        } else if (position == 5) {
            fragment = new FeedbackFragment6();
        } else if (position == 6) {
            fragment = new FeedbackFragment7();
        } else if (position == 7) {
            fragment = new FeedbackFragment8();
        } else if (position == 8) {
            fragment = new FeedbackFragment9();
        } else if (position == 9) {
            fragment = new FeedbackFragment10();
        } else if (position == 10) {
            fragment = new FeedbackFragment11();
        } else {
            // Any value outside 0 to 10, including negatives, falls back to the first variant.
            fragment = new FeedbackFragment1();
        }
    }
}
