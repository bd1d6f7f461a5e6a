package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adds no members. Subclasses must supply the ViewModel map that ViewModelFactoriesEntryPoint declares.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
