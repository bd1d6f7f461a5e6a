/*
 * Shows the stored channel interstitial and clears it, starts loading a replacement in a separate
 * coroutine without waiting for it, and then opens the channel intent.
 */
package leagues

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.milanor.app.presenter.ui.league.LeagueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun openChannel(activity: LeagueActivity, intent: Intent) {
    activity.adViewModel().showInterstitial(activity.leagueViewModel().tvInterstitialAd)
    activity.leagueViewModel().tvInterstitialAd = null
    activity.lifecycleScope.launch(Dispatchers.Main) {
        loadTvInterstitial(activity)
    }
    activity.startActivity(intent)
}
