// Stands in for the app's repository module, which R8 merged into this library-named class; it
// holds nothing, AppComponent builds the repositories itself.
package androidx.fragment.app

class x0
