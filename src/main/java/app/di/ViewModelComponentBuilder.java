/*
 * Holds the application and retained components for a view component builder; it only stores the
 * two references passed to it.
 */
package app.di;

import components.ViewComponentBuilder;

public final class ViewModelComponentBuilder implements ViewComponentBuilder {
  public final AppComponent appComponent;

  public final RetainedComponent retainedComponent;

  public ViewModelComponentBuilder(AppComponent appComponent,
      RetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}
