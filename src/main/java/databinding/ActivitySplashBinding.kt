package databinding

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

// Binding for activity_splash; SplashActivity looks the views up itself. The root is taken, not kept
// (nothing reads it).
class ActivitySplashBinding(
    root: ConstraintLayout,
    val btnRetry: MaterialButton,
    val containerError: ConstraintLayout,
    val pbLoad: ProgressBar,
    val tvError: MaterialTextView,
)
