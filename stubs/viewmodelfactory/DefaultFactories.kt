// Stands in for Hilt's DefaultViewModelFactories and HiltViewModelFactory entry points under the
// names the app's DI code uses.
package viewmodelfactory

import androidx.lifecycle.ViewModel
import javax.inject.Provider

class DefaultFactories {
    interface ActivityEntryPoint
    interface FragmentEntryPoint
}

class ViewModelMaps {
    interface ViewModelEntryPoint {
        // ViewModel providers keyed by the ViewModel's class name
        fun createViewModelMapListOfProvider(): Map<String, Provider<ViewModel>>
    }
}
