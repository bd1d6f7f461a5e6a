/*
 * Shows or hides the splash error panel for each error string, and makes its retry button restart
 * observation on the activity.
 */
package splash

import com.milanor.app.presenter.ui.splash.SplashActivity
import extensions.setVisible

class ErrorObserver(private val activity: SplashActivity) : (String) -> Unit {
    override fun invoke(error: String) {
        with(activity.binding) {
            // An empty string hides the panel, so a cleared error removes it.
            containerError.setVisible(error.isNotEmpty())
            tvError.text = error
            btnRetry.setOnClickListener {
                SplashActivity.startObserving(activity)
            }
        }
    }
}
