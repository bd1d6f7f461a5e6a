package splash

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milanor.app.presenter.ui.splash.SplashActivity

// The result of personalisation: once the leagues are chosen the splash goes on to the league screen
// (isError true, see refreshSplash).
class SplashResultCallback(private val activity: SplashActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.splashViewModel.isError.value = true
    }
}
