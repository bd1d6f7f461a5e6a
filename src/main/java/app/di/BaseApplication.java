/*
 * Application base that creates the component lazily through ApplicationComponentManager and
 * injects itself before the platform's onCreate runs. The supplier builds AppComponent with fresh
 * module instances, including two separate ApplicationModule objects, and generatedComponent
 * returns the component the manager holds. onCreate injects at most once, guarded by the injected
 * flag. It casts this to the concrete application class, so a subclass that is not that class
 * fails with ClassCastException.
 */
package app.di;

import android.app.Application;

import com.milanor.app.presenter.ui.Taraftarium24Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.ApplicationModule;
import modules.RepositoryModule;
import network.NetworkModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Set before injecting, so a repeated onCreate call does not inject again.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        // Builds the application component with its five modules, once, on first use.
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), new ApplicationModule(),
                    new NetworkModule(), new RepositoryModule(), new ApplicationModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((Taraftarium24Application) this);
        }
        // Runs after injection, so appDatabase is already set when the superclass onCreate
        // executes.
        super.onCreate();
    }
}
