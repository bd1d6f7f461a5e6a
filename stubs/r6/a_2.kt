// Stands in for Material's ElevationOverlayProvider under the name ChannelSupport uses; a tells whether the theme's elevation overlay is on.
package r6

import android.content.Context
import com.google.android.material.elevation.ElevationOverlayProvider

class a_2(context: Context) : ElevationOverlayProvider(context) {
    @JvmField val a = isThemeElevationOverlayEnabled
}
