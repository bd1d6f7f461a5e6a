// Stand-in for okhttp3.OkHttpClient under the name the app uses, with the builder fields its
// inlined builder writes (timeouts in milliseconds); it is a real okhttp3.OkHttpClient.
package okhttp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;

public class OkHttpClient extends okhttp3.OkHttpClient {
  public OkHttpClient(Builder builder) {
    super(builder.real());
  }

  public static final class Builder {
    public final List<Interceptor> interceptors = new ArrayList<>();

    public final List<Interceptor> networkInterceptors = new ArrayList<>();

    public int callTimeout;

    public int readTimeout;

    public int connectTimeout;

    public int writeTimeout;

    okhttp3.OkHttpClient.Builder real() {
      okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
      builder.interceptors().addAll(interceptors);
      builder.networkInterceptors().addAll(networkInterceptors);
      return builder.callTimeout(callTimeout, TimeUnit.MILLISECONDS)
          .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
          .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
          .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
    }
  }
}
