package app.di;

/**
 * Returned by AppComponent.c(); builds the RetainedComponent that ViewModelFactory is given.
 */
public final class RetainedComponentBuilder {
  public RetainedComponentBuilder(AppComponent appComponent) {
  }

  public RetainedComponent build() {
    return new RetainedComponent();
  }
}
