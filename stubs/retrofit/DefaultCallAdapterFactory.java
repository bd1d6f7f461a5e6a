// Stand-in for Retrofit's package-private retrofit2.CompletableFutureCallAdapterFactory. It adapts
// nothing itself: the real Retrofit that retrofit.Retrofit builds adds its own platform factories.
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
  public static final DefaultCallAdapterFactory INSTANCE = new DefaultCallAdapterFactory();

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
    return null;
  }
}
