package modelui;

/**
 * Entry point of the activity and fragment components; it declares no members.
 */
public interface ModelEntryPoint {
}
