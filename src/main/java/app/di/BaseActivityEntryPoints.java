package app.di;

import hilt.GeneratedComponentMarker;
import retained.ActivityRetainedEntryPoint;

/**
 * Gathers activity-retained entry point interfaces and adds no members of its own.
 */
public abstract class BaseActivityEntryPoints implements ActivityRetainedEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponentMarker {
}
