package app.di;

/**
 * Activity-retained component. It holds the application component and adds no bindings of its own.
 */
public final class RetainedComponent extends BaseActivityEntryPoints {
  public final AppComponent appComponent;

  public RetainedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
