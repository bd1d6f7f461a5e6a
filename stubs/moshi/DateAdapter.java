// Stand-in for the factory that com.squareup.moshi.Moshi.Builder.add(Type, JsonAdapter) makes:
// it returns the adapter for exactly that type when no qualifier annotation is asked for.
package moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class DateAdapter implements JsonAdapter.Factory {
  private final Type type;

  private final JsonAdapter<?> adapter;

  public DateAdapter(Type type, JsonAdapter<?> adapter) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override
  public JsonAdapter<?> create(Type requested, Set<? extends Annotation> annotations,
      com.squareup.moshi.Moshi moshi) {
    return annotations.isEmpty() && Types.equals(type, requested) ? adapter : null;
  }
}
