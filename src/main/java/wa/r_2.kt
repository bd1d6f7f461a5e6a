package wa

/**
 * A function taking four parameters.
 */
public interface r_2<in P1, in P2, in P3, in P4, out R> : Function<R>
