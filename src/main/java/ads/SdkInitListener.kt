package ads

import android.app.Activity
import com.applovin.sdk.AppLovinSdk

// Fires once the ad SDK is ready; the splash goes on from here.
class SdkInitListener(private val activity: Activity) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized() {
        // The splash issue starts SplashActivity.startObserving(activity) here.
    }
}
