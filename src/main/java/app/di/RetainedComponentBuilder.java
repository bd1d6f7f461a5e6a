package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Returned by AppComponent.retainedComponentBuilder(); builds the RetainedComponent that
 * ViewModelFactory is given.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
  public RetainedComponentBuilder(AppComponent appComponent) {
  }

  @Override
  public RetainedComponent build() {
    return new RetainedComponent();
  }
}
