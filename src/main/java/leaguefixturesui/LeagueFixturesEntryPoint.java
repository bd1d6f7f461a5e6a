package leaguefixturesui;

/**
 * Entry point of the activity and fragment components; it declares no members.
 */
public interface LeagueFixturesEntryPoint {
}
