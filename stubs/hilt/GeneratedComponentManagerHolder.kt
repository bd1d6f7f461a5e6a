// Stands in for Hilt's GeneratedComponentManagerHolder and GeneratedComponent marker under the
// names the app's DI code uses.
package hilt

interface GeneratedComponentManagerHolder {
    fun generatedComponent(): Any
}

interface GeneratedComponentMarker
