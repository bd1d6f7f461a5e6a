// Stand-in for retrofit2.Retrofit as the app's inlined builder constructs it (its constructor and
// loadServiceMethod are package-private): it builds a real retrofit2.Retrofit from the same parts.
package retrofit;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import okhttp.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class Retrofit {
  public final boolean validateEagerly = false;

  final retrofit2.Retrofit real;

  public Retrofit(okhttp3.OkHttpClient client, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
      List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor) {
    retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder()
        .client(client).baseUrl(baseUrl.real).callbackExecutor(callbackExecutor);
    for (Converter.Factory factory : converterFactories) builder.addConverterFactory(factory);
    for (CallAdapter.Factory factory : callAdapterFactories) builder.addCallAdapterFactory(factory);
    real = builder.build();
  }

  // The real Retrofit parses and caches each method on its first call.
  public void loadServiceMethod(Method method) {
  }
}
