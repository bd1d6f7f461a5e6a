// Stands in for two of Hilt's entry points as R8 left them in the app, without their members:
// a_2.a_3 = ActivityComponentManager.ActivityComponentBuilderEntryPoint and c_2.c_3 =
// HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint. The real
// interfaces (in hilt-android, on the class path) ask for activityComponentBuilder() and
// getActivityRetainedLifecycle(), which the app's RetainedComponent does not have.
package dagger.hilt.android.internal.managers

class a_2 {
    interface a_3
}

class c_2 {
    interface c_3
}
