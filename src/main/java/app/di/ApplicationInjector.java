/*
 * Declares the single injection method that AppComponent implements and BaseApplication calls from
 * onCreate.
 */
package app.di;

import com.milanor.app.presenter.ui.Taraftarium24Application;

public interface ApplicationInjector {
    void inject(Taraftarium24Application taraftarium24Application);
}
