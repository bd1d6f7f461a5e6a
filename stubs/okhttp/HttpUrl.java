// Stand-in for okhttp3.HttpUrl (final; its Builder.parse is Kotlin-internal) under the name the
// app's inlined Retrofit builder uses: wraps the real URL that okhttp3.HttpUrl parses.
package okhttp;

import java.util.List;

public final class HttpUrl {
  public final okhttp3.HttpUrl real;

  public final List<String> pathSegments;

  HttpUrl(okhttp3.HttpUrl real) {
    this.real = real;
    this.pathSegments = real.pathSegments();
  }

  @Override
  public String toString() {
    return real.toString();
  }

  public static final class Builder {
    private okhttp3.HttpUrl url;

    public Builder parse(HttpUrl base, String input) {
      url = okhttp3.HttpUrl.get(input);
      return this;
    }

    public HttpUrl build() {
      return new HttpUrl(url);
    }
  }
}
