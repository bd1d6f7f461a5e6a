/*
 * Requests a channel interstitial only when none is stored, so repeated calls keep an ad that is
 * already loaded.
 */
package leagues

import com.milanor.app.presenter.ui.league.LeagueActivity

suspend fun loadTvInterstitial(activity: LeagueActivity) {
    if (activity.leagueViewModel().tvInterstitialAd == null) {
        activity.leagueViewModel().tvInterstitialAd = activity.adViewModel().loadInterstitial(activity)
    }
}
