// Stand-in for com.squareup.moshi.adapters.Rfc3339DateJsonAdapter (final) under the name the app
// uses: reads and writes Dates as RFC 3339 strings through the real adapter.
package moshidate;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import java.io.IOException;
import java.util.Date;

public final class DateJsonAdapterFactory extends JsonAdapter<Date> {
  private final Rfc3339DateJsonAdapter real = new Rfc3339DateJsonAdapter();

  @Override
  public Date fromJson(JsonReader reader) throws IOException {
    return real.fromJson(reader);
  }

  @Override
  public void toJson(JsonWriter writer, Date value) throws IOException {
    real.toJson(writer, value);
  }
}
