package app.di;

/**
 * Activity-retained component. It adds no bindings of its own: ViewModelFactory takes every one from
 * the application component.
 */
public final class RetainedComponent extends BaseActivityEntryPoints {
}
