/*
 * Shows the stored interstitial, then starts the given screen and finishes the splash activity.
 */
package splash

import android.content.Intent
import com.milanor.app.presenter.ui.splash.SplashActivity

suspend fun finishSplash(activity: SplashActivity, intent: Intent) {
    activity.adViewModel.value.showInterstitial(activity.interstitialAd)
    activity.startActivity(intent)
    activity.finish()
}
