/*
 * Checks the settings DAO taken from the app's component. The redirect starts out absent, and
 * after a second save the flow's first value is the newer entity, not the first one. The ids are
 * set to 0 before comparing, so the stored row's id does not take part.
 */
package setting

import com.milanor.app.appComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectDaoTest {

    @Test
    fun savedRedirectReplacesTheStoredOne() = runBlocking {
        val dao = appComponent().settingDaoProvider.get()
        assertNull(dao.getRedirect().first())

        dao.saveRedirect(RedirectEntity(iptvRedirectMessage = "old", iptvRedirectURL = "", tvRedirectMessage = "", tvRedirectURL = ""))
        val redirect = RedirectEntity(iptvRedirectMessage = "IPTV", iptvRedirectURL = "https://iptv.example",
            tvRedirectMessage = "TV", tvRedirectURL = "https://tv.example")
        dao.saveRedirect(redirect)
        assertEquals(redirect, dao.getRedirect().first()!!.copy(id = 0))
    }
}
