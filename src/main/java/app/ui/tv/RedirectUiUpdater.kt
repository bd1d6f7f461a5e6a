/*
 * Observer callback that mirrors a nullable Redirect onto the TV fragment's binding, setting its
 * sections, buttons, texts and click listeners.
 */
package app.ui.tv

import com.milanor.app.data.sorting.visible
import com.milanor.app.domain.models.settings.Redirect

class RedirectUiUpdater(private val fragment: TvFragment) : (Redirect?) -> Unit {
    override fun invoke(redirect: Redirect?) {
        // A null redirect hides both sections, clears both texts and attaches no listeners.
        val isRedirectMissing = redirect == null

        fragment.binding.layoutRedirect.visible(!isRedirectMissing)
        fragment.binding.layoutIPTV.visible(!isRedirectMissing)

        // Each button shows only when its own URL is non-empty, so a section can show while its
        // button stays hidden.
        fragment.binding.btnRedirect.visible(!redirect?.tvRedirectURL.isNullOrEmpty())
        fragment.binding.btnIPTV.visible(!redirect?.iptvRedirectURL.isNullOrEmpty())

        fragment.binding.tvRedirect.text = redirect?.tvRedirectMessage
        fragment.binding.tvIPTV.text = redirect?.iptvRedirectMessage

        if (!isRedirectMissing) {
            fragment.binding.btnRedirect.setOnClickListener(
                TvRedirectClickListener(
                    fragment,
                    redirect
                )
            )
            fragment.binding.btnIPTV.setOnClickListener(
                IptvRedirectClickListener(
                    fragment,
                    redirect
                )
            )
        }
    }
}
