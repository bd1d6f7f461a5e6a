package wa

/**
 * A function taking three parameters.
 */
public interface q_2<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * The parameters are contravariant, so a q_2 taking Any also accepts Strings.
     */
    public fun f(p1: P1, p2: P2, p3: P3): R
}
