/*
 * Abstract base joining the league fixtures, model, standings fragment and TV entry points with
 * the fragment ViewModel-factory entry point; it adds no members.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import leaguefixturesui.LeagueFixturesEntryPoint;
import modelui.ModelEntryPoint;
import standingsfragmentui.StandingsFragmentEntryPoint;
import tvui.TVEntryPoint;

public abstract class BaseViewModelEntryPoints implements LeagueFixturesEntryPoint, ModelEntryPoint, StandingsFragmentEntryPoint, TVEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
