/*
 * Shows the splash screen, binds its layout by hand, and wires the splash view model and ad setup
 * to it. onCreate inflates the layout and checks each required child view. It then builds the
 * binding, registers a result launcher, attaches loading and error observers to progressVisible
 * and errorMessage, and starts ad setup. startObserving clears this activity's observers on
 * isLoading and isError, then launches refreshSplash on the main thread.
 */
package com.milanor.app.presenter.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R
import com.milanor.app.presenter.ui.ad.AdViewModel
import databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.BaseSplashActivity
import splash.ErrorObserver
import splash.LoadingObserver
import splash.refreshSplash
import splash.setupAds
import splash.SplashResultCallback

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {
    val splashViewModel: SplashViewModel by viewModels()
    /**
     * Holds the Lazy returned by viewModels instead of delegating to it, so the AdViewModel is
     * created only when .value is first read.
     */
    val adViewModel = viewModels<AdViewModel>()

    companion object {
        const val DEFAULT_FLAG = 0

        // Removing this owner's observers first keeps repeated calls from stacking duplicate
        // observers on isLoading and isError.
        fun startObserving(activity: SplashActivity) {
            activity.splashViewModel.isLoading.removeObservers(activity)
            activity.splashViewModel.isError.removeObservers(activity)

            // Tied to the activity's lifecycle, so destroying the activity cancels this job.
            // RefreshCoroutine runs on the main thread.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                refreshSplash(activity)
            }

        }
    }

    lateinit var binding: ActivitySplashBinding
    var interstitialAd: MaxInterstitialAd? = null
    lateinit var personalizeContracts: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // Inflated with no parent and not attached; it becomes the content view only once every
        // required child has been found.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Bind the layout's views; the first missing one is reported below.
        var missingId = R.id.btnRetry
        val btnRetry = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnRetry)
        if (btnRetry != null) {
            missingId = R.id.containerError
            val containerError = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerError)
            if (containerError != null) {
                missingId = R.id.ivLogo
                // ivLogo is checked but not kept, since the binding constructor takes only the
                // other four views.
                if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivLogo) != null) {
                    missingId = R.id.pbLoad
                    val pbLoad = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoad)
                    if (pbLoad != null) {
                        missingId = R.id.tvError
                        val tvError = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvError)
                        if (tvError != null) {
                            // The cast assumes the layout root is a ConstraintLayout; any other
                            // root throws ClassCastException.
                            val root = view as ConstraintLayout
                            binding = ActivitySplashBinding(root, btnRetry, containerError, pbLoad, tvError)
                            setContentView(root)
                            // Registration has to happen here in onCreate, because registering
                            // after the activity is started throws IllegalStateException.
                            personalizeContracts =
                                registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultCallback(this))

                            // Both observers are tied to this activity's lifecycle, so they get
                            // updates only while it is started and are removed on destroy.
                            splashViewModel.progressVisible.observe(this, LoadingObserver(this))
                            splashViewModel.errorMessage.observe(this, ErrorObserver(this))

                            // Runs on Dispatchers.IO inside lifecycleScope, so ad setup stays off
                            // the main thread and is cancelled if the activity is destroyed.
                            lifecycleScope.launch(Dispatchers.IO) {
                                setupAds(this@SplashActivity)
                            }
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing; for example, if pbLoad is absent, missingId is
        // R.id.pbLoad and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
