/*
 * Configures ads with empty data processing options and AppLovin's mediation provider, then
 * initializes the SDK with a listener that holds the activity.
 */
package splash

import ads.SdkInitListener
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.milanor.app.presenter.ui.splash.SplashActivity

fun setupAds(activity: SplashActivity) {
    AdSettings.setDataProcessingOptions(emptyArray())
    AppLovinSdk.getInstance(activity).setMediationProvider("max")
    AppLovinSdk.getInstance(activity).initializeSdk(SdkInitListener(activity))
}
