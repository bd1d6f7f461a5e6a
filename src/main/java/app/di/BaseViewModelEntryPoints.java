package app.di;

import hilt.GeneratedComponentMarker;
import leaguefixturesui.LeagueFixturesEntryPoint;
import modelui.ModelEntryPoint;
import standingsfragmentui.StandingsFragmentEntryPoint;
import tvui.TVEntryPoint;
import viewmodelfactory.DefaultFactories;

/**
 * Gathers view-model and fragment entry point interfaces. A concrete subclass must implement all
 * of their methods.
 */
public abstract class BaseViewModelEntryPoints implements LeagueFixturesEntryPoint, ModelEntryPoint, StandingsFragmentEntryPoint, TVEntryPoint, DefaultFactories.FragmentEntryPoint, GeneratedComponentMarker {
}
