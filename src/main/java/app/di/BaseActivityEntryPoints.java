/*
 * Abstract base combining ActivityRetainedComponent with the a_2.a_3 and c_2.c_3 interfaces and
 * the GeneratedComponent marker; it adds no members.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivityEntryPoints implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
