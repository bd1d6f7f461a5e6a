package app.data.sorting

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.milanor.app.R
import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.country.League
import com.milanor.app.domain.models.fixture.Fixture
import com.milanor.app.domain.models.fixture.FixtureType
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

object ViewUtils {

    private val imageLoader = Executors.newFixedThreadPool(2)

    /**
     * Downloads the image off the main thread and shows it, cropped to a circle when [circle] is
     * set. The view is cleared first; a row recycled for another url before the download ends
     * keeps its new image.
     */
    fun loadImage(activity: Activity, url: String, view: ImageView, circle: Boolean) {
        view.tag = url
        view.setImageDrawable(null)
        if (url.isEmpty()) return
        imageLoader.execute {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
                ?: return@execute
            activity.runOnUiThread {
                if (view.tag == url) view.setImageDrawable(
                    RoundedBitmapDrawableFactory.create(activity.resources, bitmap).apply { isCircular = circle }
                )
            }
        }
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    // The minute of a live fixture, otherwise its kick-off time.
    fun getElapsedText(context: Context, fixture: Fixture): CharSequence =
        if (fixture.type == FixtureType.LIVE) context.getString(R.string.fixture_elapsed, fixture.elapsed)
        else formatDate(fixture.date, "HH:mm")

    fun fixtureTitle(context: Context, fixture: Fixture): CharSequence =
        context.getString(R.string.fixture_title, fixture.teamHome.name, fixture.teamAway.name)

    /**
     * Orders a page for showing: its leagues by name as [leagues] names them, each league's
     * fixtures earliest first when [ascending], else latest first.
     */
    fun mergePage(leagues: List<League>, page: DatePage, ascending: Boolean) {
        page.leagues.sortWith(LeagueOrderComparator(leagues))
        val byDate = if (ascending) FixtureDateAscComparator() else FixtureDateDescComparator()
        page.leagues.forEach { it.fixtures.sortWith(byDate) }
    }

    fun addPageToLeagues(leagues: List<League>, page: DatePage, ascending: Boolean) = mergePage(leagues, page, ascending)
}
