// Stand-in for com.squareup.moshi.Moshi (final; its Builder fields and constructor are
// package-private) under the name the app uses: builds the real Moshi from the factories added.
package moshi;

import com.squareup.moshi.JsonAdapter;
import java.util.ArrayList;
import java.util.List;

public final class Moshi {
  // Read by the app and never used; the real Moshi appends its own built-in factories.
  public static final ArrayList<JsonAdapter.Factory> BUILT_IN_FACTORIES = new ArrayList<>();

  public final com.squareup.moshi.Moshi real;

  public Moshi(Builder builder) {
    com.squareup.moshi.Moshi.Builder real = new com.squareup.moshi.Moshi.Builder();
    for (JsonAdapter.Factory factory : builder.factories) real.add(factory);
    this.real = real.build();
  }

  public static final class Builder {
    public final List<JsonAdapter.Factory> factories = new ArrayList<>();

    public int lastOffset;
  }
}
