package app.heap

/** A named marker, compared by identity. */
class s_2(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
