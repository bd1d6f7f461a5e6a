package o9

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory

/**
 * o9.FixturesDateFragment's base: `by viewModels()` builds its ViewModels through the app's
 * factory.
 */
open class BaseFixturesDateFragment : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(requireContext())
}
