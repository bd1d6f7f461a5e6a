// Stands in for Hilt's ApplicationContextModule_ProvideContextFactory under the name the app's DI
// code uses.
package helper

import android.content.Context
import appcontext.ApplicationContextHolder

object ContextHelper {
    @JvmStatic
    fun provideContext(module: ApplicationContextHolder): Context = module.context
}
