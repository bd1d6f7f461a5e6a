package app.standings

import app.data.sorting.ViewUtils
import com.milanor.app.presenter.ui.league.standings.StandingsActivity

/**
 * Shows or hides the loading indicator of the standings screen.
 *
 * @param activity The StandingsActivity instance.
 */
class LoadingStateObserver(private val activity: StandingsActivity) : (Boolean) -> Unit {

    /**
     * Shows or hides the loadingProgressBar when the page is in loading state or not.
     *
     * @param loadingStateArg A boolean value. When it's true the loading progress bar is shown.
     */
    override fun invoke(loadingStateArg: Boolean) {
        // Visibility follows the flag on every emission, so false hides the progress bar even if
        // it was never shown.
        ViewUtils.setVisible(activity.binding.pbLoad, loadingStateArg)
    }
}
