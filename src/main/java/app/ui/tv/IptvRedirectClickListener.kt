/*
 * Click handler that asks the hosting activity to open the redirect's IPTV URL as a view intent.
 */
package app.ui.tv

import android.content.Intent
import android.net.Uri
import android.view.View
import com.milanor.app.domain.models.settings.Redirect
import com.milanor.app.presenter.ui.league.LeagueActivity

class IptvRedirectClickListener(
    private val fragment: TvFragment,
    private val redirect: Redirect?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Fails with ClassCastException unless the host is a LeagueActivity.
        val activity = fragment.activity as LeagueActivity
        activity.openIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect?.iptvRedirectURL)))
    }
}
