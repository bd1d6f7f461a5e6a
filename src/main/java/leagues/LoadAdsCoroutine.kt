/*
 * Ad state for the league screen is kept in the league view model. The adLoaded flag stops the
 * fixture interstitial from being requested again. The channel interstitial loads in a separate
 * main-thread coroutine, so this function does not wait for it.
 */
package leagues

import androidx.lifecycle.lifecycleScope
import com.milanor.app.presenter.ui.league.LeagueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the banner, the fixture interstitial once, then the channel interstitial.
suspend fun loadAds(activity: LeagueActivity) {
    activity.adViewModel().loadBanner(activity, activity.binding.adView)

    if (!activity.leagueViewModel().adLoaded) {
        val ad = activity.adViewModel().loadInterstitial(activity)
        activity.leagueViewModel().adLoaded = true
        activity.leagueViewModel().interstitialAd = ad
    }
    activity.lifecycleScope.launch(Dispatchers.Main) {
        loadTvInterstitial(activity)
    }
}
