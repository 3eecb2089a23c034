package crypto.provider;

/**
 * Pairs a ProviderAction with the kind code that CryptoProvider picks for the runtime.
 */
public final class ProviderEntry {
  public final int kind;
  public final ProviderAction factory;

  public ProviderEntry(ProviderAction factory, int kind) {
    this.kind = kind;
    this.factory = factory;
  }
}
