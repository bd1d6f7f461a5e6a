// Stands in for kotlin-reflect's KotlinType and its TypeConstructor.
package bd

abstract class b0_2 {
    abstract fun U0(): Ctor

    interface Ctor {
        fun s(): mb.g_2?
    }
}
