// Stands in for Dagger's DoubleCheck.provider(new AppComponent.SwitchingProvider(component, id)),
// which the app's DI code calls under this name: the binding is built once, on the first get()
// (double-checked locking), and shared after.
package com.applovin.exoplayer2.e.i

import app.di.AppComponent
import javax.inject.Provider

object b0_2 {
    @JvmStatic
    fun <T> e(component: AppComponent, id: Int): Provider<T> {
        val binding = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppComponent.SwitchingProvider<T>(component, id).get() }
        return Provider { binding.value }
    }
}
