/*
 * Makes the splash progress bar visible or hidden to match each loading flag it receives.
 */
package splash

import com.milanor.app.presenter.ui.splash.SplashActivity
import extensions.setVisible

class LoadingObserver(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        activity.binding.pbLoad.setVisible(isLoading)
    }
}
