// Stand-in for Retrofit's package-private retrofit2.DefaultCallAdapterFactory(Executor). It adapts
// nothing itself: the real Retrofit that retrofit.Retrofit builds adds its own one for the
// callback executor it is given.
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
  public ExecutorCallAdapterFactory(Executor callbackExecutor) {
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
    return null;
  }
}
