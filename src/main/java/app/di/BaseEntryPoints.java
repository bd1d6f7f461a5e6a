package app.di;

import fixturetabsui.FixtureTabsEntryPoint;
import fixtureui.FixtureEntryPoint;
import hilt.GeneratedComponentMarker;
import personalizeui.PersonalizeEntryPoint;
import splashui.SplashEntryPoint;
import standingsui.StandingsEntryPoint;
import viewmodelfactory.DefaultFactories;

/**
 * Declares no members. It gathers entry point interfaces, so a concrete subclass must implement
 * all of their methods.
 */
public abstract class BaseEntryPoints implements FixtureEntryPoint, FixtureTabsEntryPoint, PersonalizeEntryPoint, StandingsEntryPoint, SplashEntryPoint, DefaultFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponentMarker {
}
