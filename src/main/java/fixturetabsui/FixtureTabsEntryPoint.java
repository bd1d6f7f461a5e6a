package fixturetabsui;

/**
 * Entry point of the activity and fragment components; it declares no members.
 */
public interface FixtureTabsEntryPoint {
}
