/*
 * An interface that extends nb.c_2 with one more Boolean method, i().
 */
package wb

interface g_2 : nb.c_2 {
    fun i(): Boolean
}
