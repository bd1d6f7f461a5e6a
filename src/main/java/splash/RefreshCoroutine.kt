/*
 * Starts the settings and countries sync, loads an interstitial if none is stored, and then routes
 * the splash by observing the view model. A true isLoading value launches the personalize screen
 * through the activity's launcher. A true isError value shows the interstitial and opens the
 * league screen.
 */
package splash

import android.content.Intent
import com.milanor.app.presenter.ui.league.LeagueActivity
import com.milanor.app.presenter.ui.league.personalize.PersonalizeActivity
import com.milanor.app.presenter.ui.splash.SplashActivity
import coroutine.newScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CoroutineScope.refreshSplash(activity: SplashActivity) {
    val getApi = async {
        refresh(activity.splashViewModel)
    }

    // The interstitial is only loaded once
    activity.interstitialAd ?: run {
        // Awaiting here stores the loaded ad before the observers below are registered.
        async { activity.adViewModel.value.loadInterstitial(activity) }.await().let { activity.interstitialAd = it }
    }

    getApi.await()

    activity.splashViewModel.isLoading.observe(activity) { success ->
        success?.let {
            if (it) {
                activity.personalizeContracts.launch(Intent(activity, PersonalizeActivity::class.java))
            }
        }
    }

    activity.splashViewModel.isError.observe(activity) { error ->
        if (error) {
            val intent = Intent(activity, LeagueActivity::class.java)
            // finishSplash suspends, so a new main-thread scope runs it from the non-suspending
            // observer.
            newScope().launch(Dispatchers.Main) {
                finishSplash(activity, intent)
            }
        }
    }
}
