package splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppViewModelFactory

/**
 * SplashActivity's base: `by viewModels()` builds its ViewModels through the app's factory.
 */
open class BaseSplashActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(this)
}
