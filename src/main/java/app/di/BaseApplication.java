package app.di;

import android.app.Application;

import appcontext.ApplicationContextHolder;

import com.milanor.app.presenter.ui.Taraftarium24Application;

import hilt.GeneratedComponentManagerHolder;
import modules.ApplicationModule;
import modules.RepositoryModule;
import network.NetworkModule;

/**
 * Injects the application once, at the start of onCreate, before Application.onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        // Builds the application component with its five modules, once, on first use.
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextHolder(BaseApplication.this), new ApplicationModule(),
                    new NetworkModule(), new RepositoryModule(), new ApplicationModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice. The generated component must
        // implement ApplicationInjector, or the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((Taraftarium24Application) this);
        }
        super.onCreate();
    }
}
