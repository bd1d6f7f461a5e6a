package listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Ends AdViewModel.loadInterstitial: with the ad when it loads, with null when the load fails. One
// load reports one of the two, so the continuation resumes once.
class InterstitialListener(
    private val ad: MaxInterstitialAd,
    private val continuation: Continuation<MaxInterstitialAd?>
) : MaxAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        continuation.resume(ad)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        continuation.resume(null)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}

    override fun onAdHidden(maxAd: MaxAd) {}

    override fun onAdClicked(maxAd: MaxAd) {}

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
}
