package com.milanor.app.presenter.ui.ad

import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

// Puts a loaded native ad into its row; a failed load leaves the row empty.
class NativeAdListener(private val container: ViewGroup) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        container.removeAllViews()
        container.addView(nativeAdView)
    }
}
