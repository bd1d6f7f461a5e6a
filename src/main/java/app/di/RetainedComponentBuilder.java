package app.di;

/**
 * Returned by AppComponent.c(); builds a RetainedComponent on the same application component.
 */
public final class RetainedComponentBuilder {
  public final AppComponent appComponent;

  public RetainedComponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public RetainedComponent build() {
    return new RetainedComponent(appComponent);
  }
}
