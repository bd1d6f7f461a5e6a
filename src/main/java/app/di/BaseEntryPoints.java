/*
 * Abstract base joining the fixture, fixture tabs, personalize, standings and splash entry points
 * with the activity ViewModel-factory and fragment-component-builder entry points. It declares
 * nothing itself, so an implementing class must supply every inherited method.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import fixturetabsui.FixtureTabsEntryPoint;
import fixtureui.FixtureEntryPoint;
import personalizeui.PersonalizeEntryPoint;
import splashui.SplashEntryPoint;
import standingsui.StandingsEntryPoint;

public abstract class BaseEntryPoints implements FixtureEntryPoint, FixtureTabsEntryPoint, PersonalizeEntryPoint, StandingsEntryPoint, SplashEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
