package leagues

import android.content.Intent
import com.milanor.app.presenter.ui.league.LeagueActivity

/**
 * Shows the fixture interstitial, which stays stored and is not cleared, and then opens the
 * fixture intent.
 */
suspend fun openFixture(activity: LeagueActivity, intent: Intent) {
    activity.adViewModel().showInterstitial(activity.leagueViewModel().interstitialAd)
    activity.startActivity(intent)
}
