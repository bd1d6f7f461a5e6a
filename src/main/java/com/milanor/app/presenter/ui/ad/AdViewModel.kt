/*
 * ViewModel that loads and shows AppLovin MAX ads, with ad unit IDs chosen from string resources
 * by a numeric type. Banners are attached to a given layout and then loaded. Interstitials use
 * suspending functions that bridge the SDK's listener callbacks to coroutines: the ad from
 * loadInterstitial is passed to showInterstitial, which returns once the ad is hidden or fails to
 * display.
 */
package com.milanor.app.presenter.ui.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdkUtils
import com.milanor.app.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import listener.InterstitialListener

class AdViewModel : ViewModel() {

        // type: 1 = banner, 2 = interstitial, 3 = native
        fun getAdUnitId(context: Context, type: Int) = when (type) {
            // Only types 1 to 3 map to a resource; 0 and any other value throw instead of falling
            // back to a default.
            0 -> throw NullPointerException()
            1 -> context.getString(R.string.app_lovin_live_banner)
            2 -> context.getString(R.string.app_lovin_live_interstitial)
            3 -> context.getString(R.string.app_lovin_live_native)
            else -> throw NoWhenBranchMatchedException()
        }

        fun loadBanner(activity: Activity, adLayout: LinearLayoutCompat) {
            val adView = MaxAdView(getAdUnitId(activity, 1), activity).apply {
                // The banner fills the width, and its height is this activity's adaptive banner
                // height, converted from dp to pixels.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(
                        activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).height
                    )
                )
            }
            adLayout.addView(adView)
            // The view is added to the layout before loadAd, so it already has a parent when
            // loading starts.
            adView.loadAd()
        }

        suspend fun loadInterstitial(activity: AppCompatActivity): MaxInterstitialAd? {
            return suspendCoroutine { continuation ->

                com.applovin.mediation.ads.MaxInterstitialAd(
                    getAdUnitId(activity, 2), activity
                ).run {
                    // The continuation is handed to InterstitialListener together with the ad, and
                    // loadInterstitial returns only when that continuation is resumed.
                    setListener(InterstitialListener(this, continuation))
                    loadAd()
                }

            }
        }

        suspend fun showInterstitial(ad: MaxInterstitialAd?) {
            suspendCoroutine<Unit> { continuation ->

                if (ad?.isReady == true) {
                    // This replaces any earlier listener on the ad. Only display failure and
                    // hiding resume the coroutine, so the call waits until the ad closes.
                    ad.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {}

                        override fun onAdDisplayed(ad: MaxAd) {}

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            continuation.resume(Unit)
                        }

                        override fun onAdClicked(ad: MaxAd) {}

                        override fun onAdHidden(ad: MaxAd) {
                            continuation.resume(Unit)
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

                    })
                    ad.showAd()
                } else {
                    // An ad that is null or not ready resumes at once, so the caller goes on
                    // without showing anything.
                    continuation.resume(Unit)
                }

            }
        }

}
