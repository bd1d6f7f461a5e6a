// Stand-in for Retrofit's package-private retrofit2.OptionalConverterFactory. It converts nothing
// itself: the real Retrofit that retrofit.Retrofit builds adds the real one last.
package retrofit;

import retrofit2.Converter;

public final class OptionalConverterFactory extends Converter.Factory {
  public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
