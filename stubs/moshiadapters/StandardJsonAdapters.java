// Stand-in for com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory (final) under the name
// the app uses: Kotlin classes with default values are read through the real factory.
package moshiadapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class StandardJsonAdapters implements JsonAdapter.Factory {
  private final KotlinJsonAdapterFactory real = new KotlinJsonAdapterFactory();

  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    return real.create(type, annotations, moshi);
  }
}
