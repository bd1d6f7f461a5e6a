/*
 * Checks AdViewModel's interstitial handling and ad unit lookup. Coroutines start on an unconfined
 * scope, so completion can be checked right after launch.
 */
package com.milanor.app.presenter.ui.ad

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewModelTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val adViewModel = ViewModelProvider(activity, AppViewModelFactory(activity))[AdViewModel::class.java]
    /**
     * Unconfined runs each async body at once on the calling thread until it suspends, so
     * isCompleted shows whether the call suspended.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun interstitialLoadEndsWithoutAnAd() {
        val load = scope.async { adViewModel.loadInterstitial(activity) }
        // Idling the main looper lets the load finish, and it ends with null, meaning no ad.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(load.isCompleted)
        assertNull(runBlocking { load.await() })
    }

    @Test
    fun showingNoReadyInterstitialReturnsAtOnce() {
        // Both the null case and a new ad that was never loaded return without suspending.
        for (ad in listOf(null, MaxInterstitialAd(adViewModel.getAdUnitId(activity, 2), activity))) {
            assertTrue(scope.async { adViewModel.showInterstitial(ad) }.isCompleted)
        }
    }

    @Test
    fun adUnitTypeMustBeOneToThree() {
        // Type 0 throws a NullPointerException, and type 4 matches no when branch.
        assertThrows(NullPointerException::class.java) { adViewModel.getAdUnitId(activity, 0) }
        assertThrows(NoWhenBranchMatchedException::class.java) { adViewModel.getAdUnitId(activity, 4) }
    }
}
