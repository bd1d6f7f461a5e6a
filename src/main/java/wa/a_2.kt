package wa

/**
 * A function taking no parameters.
 */
public interface a_2<out R> : Function<R> {
    /**
     * R is covariant, so an a_2<String> can serve as an a_2<Any>.
     */
    public fun d(): R
}
