// Stand-in for the information-flow (feed) ad functions of the ad library (com.sc.lib_ad), which is a service not rebuilt here: no ad is shown, the container stays empty.
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner

fun loadInformationFlowAd(container: ViewGroup) {
}

fun loadInformationFlowAd(owner: LifecycleOwner, container: ViewGroup) {
}

fun destroyInformationFlowAd() {
}

fun destroyInformationFlowAd(owner: LifecycleOwner) {
}

fun showInformationFlowAdAndScrollToBottom(container: ViewGroup, activity: Activity, scrollView: NestedScrollView) {
}
