/*
 * Supplies the map from ViewModel class name to provider that the ViewModel factory consults. The
 * constructor creates one SwitchingProvider per ViewModel, each tagged with an id, and
 * getHiltViewModelMap keys them by fully qualified class name. These providers are not wrapped in
 * DoubleCheck, so each get() builds a new ViewModel. The context and use cases a ViewModel
 * receives come from AppComponent's cached providers, so every ViewModel shares the same use case
 * instances.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;

import com.milanor.app.presenter.ui.ad.AdViewModel;
import com.milanor.app.presenter.ui.league.LeagueViewModel;
import com.milanor.app.presenter.ui.league.fixtures.FixturesViewModel;
import com.milanor.app.presenter.ui.league.fixtures.date.FixturesDateViewModel;
import com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel;
import com.milanor.app.presenter.ui.league.personalize.PersonalizeViewModel;
import com.milanor.app.presenter.ui.league.standings.StandingsViewModel;
import com.milanor.app.presenter.ui.splash.SplashViewModel;
import com.milanor.app.presenter.ui.tv.TVViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactory extends ViewModelFactoryBase {
  public SwitchingProvider adViewModelProvider;

  public SwitchingProvider fixtureViewModelProvider;

  public SwitchingProvider fixturesDateViewModelProvider;

  public SwitchingProvider fixturesViewModelProvider;

  public SwitchingProvider leagueViewModelProvider;

  public SwitchingProvider personalizeViewModelProvider;

  public SwitchingProvider splashViewModelProvider;

  public SwitchingProvider standingsViewModelProvider;

  public SwitchingProvider tVViewModelProvider;

  public ViewModelFactory(AppComponent appComponent, RetainedComponent retainedComponent) {
    // Ids 0–8 must agree with both the case labels in SwitchingProvider.get and the map key each
    // field is stored under in getHiltViewModelMap.
    this.adViewModelProvider = new SwitchingProvider<>(appComponent, 0);
    this.fixtureViewModelProvider = new SwitchingProvider<>(appComponent, 1);
    this.fixturesDateViewModelProvider = new SwitchingProvider<>(appComponent, 2);
    this.fixturesViewModelProvider = new SwitchingProvider<>(appComponent, 3);
    this.leagueViewModelProvider = new SwitchingProvider<>(appComponent, 4);
    this.personalizeViewModelProvider = new SwitchingProvider<>(appComponent, 5);
    this.splashViewModelProvider = new SwitchingProvider<>(appComponent, 6);
    this.standingsViewModelProvider = new SwitchingProvider<>(appComponent, 7);
    this.tVViewModelProvider = new SwitchingProvider<>(appComponent, 8);
  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys must equal the ViewModel classes' fully qualified names, because the map is looked up
    // by class name; a mismatched key leaves that ViewModel unresolvable.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(0);
    builder.put("com.milanor.app.presenter.ui.ad.AdViewModel", adViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel", fixtureViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.league.fixtures.date.FixturesDateViewModel", fixturesDateViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.league.fixtures.FixturesViewModel", fixturesViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.league.LeagueViewModel", leagueViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.league.personalize.PersonalizeViewModel", personalizeViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.splash.SplashViewModel", splashViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.league.standings.StandingsViewModel", standingsViewModelProvider);
    builder.put("com.milanor.app.presenter.ui.tv.TVViewModel", tVViewModelProvider);
    // A new map is built on every call, but its values are the same provider fields each time.
    return builder.build();
  }

  /**
   * Builds a new ViewModel for its id on every get(), with no caching at this level.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    /**
     * Only 0–8 are handled; any other value throws AssertionError carrying the id.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public final T get() {
      switch (id) {
        case 0: // com.milanor.app.presenter.ui.ad.AdViewModel
        // Takes no dependencies, so nothing is requested from the component.
        return (T) new AdViewModel();

        case 1: // com.milanor.app.presenter.ui.league.fixtures.fixture.FixtureViewModel
        // Takes the application context plus both the country and fixture use cases. The first
        // such request can build both repository chains, including the database and the endpoint.
        return (T) new FixtureViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.countryUseCaseProvider.get(), component.fixtureUseCaseProvider.get());

        case 2: // com.milanor.app.presenter.ui.league.fixtures.date.FixturesDateViewModel
        return (T) new FixturesDateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.fixtureUseCaseProvider.get());

        case 3: // com.milanor.app.presenter.ui.league.fixtures.FixturesViewModel
        return (T) new FixturesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.fixtureUseCaseProvider.get());

        case 4: // com.milanor.app.presenter.ui.league.LeagueViewModel
        // On first use, countryUseCaseProvider builds the whole country chain: repository, local
        // source with its two DAOs, the encrypted database, and the remote source with the
        // Retrofit endpoint.
        return (T) new LeagueViewModel(component.countryUseCaseProvider.get());

        case 5: // com.milanor.app.presenter.ui.league.personalize.PersonalizeViewModel
        return (T) new PersonalizeViewModel(component.countryUseCaseProvider.get());

        case 6: // com.milanor.app.presenter.ui.splash.SplashViewModel
        // Needs both the settings and country use cases, so its first creation can build both the
        // settings and country repository chains.
        return (T) new SplashViewModel(component.settingUseCaseProvider.get(), component.countryUseCaseProvider.get());

        case 7: // com.milanor.app.presenter.ui.league.standings.StandingsViewModel
        return (T) new StandingsViewModel(component.countryUseCaseProvider.get());

        case 8: // com.milanor.app.presenter.ui.tv.TVViewModel
        // Receives the cached settings use case, so it shares one settings repository with the
        // splash screen.
        return (T) new TVViewModel(component.settingUseCaseProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
