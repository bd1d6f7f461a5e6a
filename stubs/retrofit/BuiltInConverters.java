// Stand-in for Retrofit's package-private retrofit2.BuiltInConverters. It converts nothing
// itself: the real Retrofit that retrofit.Retrofit builds puts the real built-in converters first.
package retrofit;

import retrofit2.Converter;

public final class BuiltInConverters extends Converter.Factory {
}
