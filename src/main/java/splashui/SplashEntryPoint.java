package splashui;

/**
 * Entry point of the activity and fragment components; it declares no members.
 */
public interface SplashEntryPoint {
}
