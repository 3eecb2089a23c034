package app.sse;

import app.network.ServerConfig;
import java.util.concurrent.TimeUnit;

public final class ClientConfig {
  public final okhttp3.OkHttpClient client;
  public final ServerConfig api;

  public ClientConfig(okhttp3.OkHttpClient baseClient, ServerConfig api) {
    this.api = api;
    okhttp3.OkHttpClient.Builder builder = baseClient.newBuilder();
    // Only the read timeout changes, set to 60,000 ms, which is 60 seconds.
    builder.readTimeout(60_000L, TimeUnit.MILLISECONDS);
    this.client = builder.build();
  }
}
