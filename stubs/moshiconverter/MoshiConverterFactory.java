// Stand-in for retrofit2.converter.moshi.MoshiConverterFactory (private constructor and fields)
// under the name the app uses: converts through the real factory set up with the same flags.
package moshiconverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import moshi.Moshi;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
  public final Moshi moshi;

  public final boolean lenient;

  public final boolean failOnUnknown;

  private final retrofit2.converter.moshi.MoshiConverterFactory real;

  /**
   * serializeNulls only configures the wrapped factory and is not kept as a field, unlike
   * Retrofit's factory, which stores all four flags.
   */
  public MoshiConverterFactory(Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
    this.moshi = moshi;
    this.lenient = lenient;
    this.failOnUnknown = failOnUnknown;
    retrofit2.converter.moshi.MoshiConverterFactory real =
        retrofit2.converter.moshi.MoshiConverterFactory.create(moshi.real);
    if (lenient) real = real.asLenient();
    if (failOnUnknown) real = real.failOnUnknown();
    this.real = serializeNulls ? real.withNullSerialization() : real;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    return real.responseBodyConverter(type, annotations, retrofit);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }
}
