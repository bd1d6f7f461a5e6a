// Stand-in for okhttp3.internal.Util.checkDuration as the app calls it: the duration was folded
// into the call, so it is chosen again here (OkHttp's own default of 10 seconds) for all timeouts.
package okhttputil;

import java.util.concurrent.TimeUnit;

public final class Util {
  private static final long TIMEOUT_SECONDS = 10;

  public static int checkDuration(TimeUnit unit) {
    return okhttp3.internal.Util.checkDuration("timeout", unit.convert(TIMEOUT_SECONDS, TimeUnit.SECONDS), unit);
  }
}
