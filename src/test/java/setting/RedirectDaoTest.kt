package setting

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.milanor.app.presenter.ui.Taraftarium24Application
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
        val dao = (ApplicationProvider.getApplicationContext<Taraftarium24Application>()
            .generatedComponent() as AppComponent).settingDaoProvider.get()
        assertNull(dao.getRedirect().first())

        dao.saveRedirect(RedirectEntity(iptvRedirectMessage = "old", iptvRedirectURL = "", tvRedirectMessage = "", tvRedirectURL = ""))
        val redirect = RedirectEntity(iptvRedirectMessage = "IPTV", iptvRedirectURL = "https://iptv.example",
            tvRedirectMessage = "TV", tvRedirectURL = "https://tv.example")
        dao.saveRedirect(redirect)
        assertEquals(redirect, dao.getRedirect().first()!!.copy(id = 0))
    }
}
