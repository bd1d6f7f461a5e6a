package app.standings

import app.data.sorting.ViewUtils
import com.milanor.app.presenter.ui.league.standings.StandingsActivity
import listeners.ActivityClickListener

/**
 * Shows the error message of the standings screen.
 *
 * @param activity The StandingsActivity instance.
 */
class ErrorStateObserver(private val activity: StandingsActivity) : (String) -> Unit {

    /**
     * Updates the UI when the error message is empty or not.
     *
     * @param errorStateArg The error message.
     */
    override fun invoke(errorStateArg: String) {
        with(activity.binding) {
            // The error container is visible only while the message is non-empty; an empty string
            // hides it.
            ViewUtils.setVisible(containerError, errorStateArg.isNotEmpty())
            tvError.text = errorStateArg
            // setOnClickListener replaces any earlier listener, so repeated emissions never stack
            // retry handlers.
            btnRetry.setOnClickListener(ActivityClickListener(activity, 1))
        }
    }
}
