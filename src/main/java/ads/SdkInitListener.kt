package ads

import com.applovin.sdk.AppLovinSdk
import com.milanor.app.presenter.ui.splash.SplashActivity

// Fires once the ad SDK is ready; the splash goes on from here.
class SdkInitListener(private val activity: SplashActivity) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized() {
        SplashActivity.startObserving(activity)
    }
}
