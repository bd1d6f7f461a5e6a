// Stands in for Hilt's ViewModelComponentBuilder as R8 left it in the app, without its members: the
// real interface (dagger.hilt.android.internal.builders, in hilt-android) asks for
// savedStateHandle(), viewModelLifecycle() and build(), which app.di.ViewModelComponentBuilder
// does not have.
package components

interface ViewComponentBuilder
