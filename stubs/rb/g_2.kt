// Stands in for kotlin-reflect's KotlinClassFinder and its Result.
package rb

interface g_2 {
    interface a_2
}
