package app.di;

import contextfix.ContextFix;
import hilt.GeneratedComponentMarker;

/**
 * AppComponent extends this, so it must implement ApplicationInjector.inject and the entry point
 * methods.
 */
public abstract class AppComponentBase implements ApplicationInjector, ContextFix.ApplicationEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponentMarker {
}
