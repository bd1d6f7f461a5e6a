// Stands in for an image pipeline's resource transcoder interface.
package e3

interface b_2 {
    fun d(value: r2.i_2): r2.i_2
    fun getId(): String
}
