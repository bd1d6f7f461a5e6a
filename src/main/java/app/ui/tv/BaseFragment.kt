package app.ui.tv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * TvFragment's base: onViewCreated hands on to the one-argument form TvFragment overrides.
 */
open class BaseFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    open fun onViewCreated(view: View) {}
}
