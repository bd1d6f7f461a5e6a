// Stand-in for Retrofit 2.9's package-private retrofit2.Platform, under the name the app's
// inlined Retrofit builder uses: the Android platform's callback executor and Java 8 flag.
package retrofit;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class Platform {
  public static final Platform PLATFORM = new Platform();

  public final boolean hasJava8Types = Build.VERSION.SDK_INT >= 24;

  public Executor defaultCallbackExecutor() {
    Handler handler = new Handler(Looper.getMainLooper());
    return handler::post;
  }
}
