package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory behind `by viewModels()` and `by activityViewModels()`: each ViewModel comes from
 * ViewModelFactory's map, looked up by its class name, on the application's component.
 */
class AppViewModelFactory(context: Context) : ViewModelProvider.Factory {
    private val component =
        (context.applicationContext as BaseApplication).generatedComponent() as AppComponent

    val providers =
        ViewModelFactory(component, component.retainedComponentBuilder().build()).getHiltViewModelMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        providers.getValue(modelClass.name).get() as T
}
