package app.heap

/** A named marker, compared by identity. */
class Symbol(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
