/*
 * Wraps a ProviderAction in a ProviderEntry whose kind reflects the runtime: 2 when
 * ProviderFlags.forced is set, 0 when java.vendor is the Android one, otherwise 1.
 */
package crypto.provider;

import app.engine.EngineLookup;
import app.media7.EngineGetter;
import app.media7.EngineSource;
import crypto.flags.ProviderFlags;

public final class CryptoProvider {
  public static final CryptoProvider DEFAULT;
  public final ProviderEntry config;

  static {
    // Only DEFAULT is kept; the other instances are built and discarded.
    new CryptoProvider(new EngineGetter(13));
    DEFAULT = new CryptoProvider(new EngineLookup(14));
    new CryptoProvider(new EngineGetter(15));
    new CryptoProvider(new EngineSource(15));
    new CryptoProvider(new EngineLookup(13));
    new CryptoProvider(new EngineGetter(14));
    new CryptoProvider(new EngineSource(14));
  }

  public CryptoProvider(ProviderAction action) {
    // The forced flag is checked first, so it takes precedence over the Android check.
    boolean isTest = ProviderFlags.forced.get();
    if (isTest) {
      this.config = new ProviderEntry(action, 2);
      return;
    }
    String vendor = System.getProperty("java.vendor");
    // Compares the exact vendor string; any other vendor, or a missing property, falls through to
    // kind 1.
    if ("The Android Project".equals(vendor)) {
      this.config = new ProviderEntry(action, 0);
      return;
    }
    this.config = new ProviderEntry(action, 1);
  }
}
