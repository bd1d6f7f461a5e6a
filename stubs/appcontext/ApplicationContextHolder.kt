// Stands in for Hilt's ApplicationContextModule under the name AppComponent uses: it holds the
// application context.
package appcontext

import android.content.Context

class ApplicationContextHolder(@JvmField val context: Context)
