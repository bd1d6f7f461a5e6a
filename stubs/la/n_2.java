// Stands in for kotlin.Unit under the name the generated code uses.
package la;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
