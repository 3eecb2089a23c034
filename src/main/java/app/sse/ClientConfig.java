package app.sse;

import app.network.ServerConfig;
import java.util.concurrent.TimeUnit;

public final class ClientConfig {
  public final ui.w client;
  public final ServerConfig api;

  public ClientConfig(ui.w baseClient, ServerConfig api) {
    this.api = api;
    ui.v_2 builder = baseClient.a();
    // Only this builder field changes, set to 60,000 ms, which is 60 seconds.
    builder.y = vi.e_2.b(60_000L, TimeUnit.MILLISECONDS);
    this.client = new ui.w(builder);
  }
}
