package crypto.provider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Builds an object from a security Provider, and may throw for a missing algorithm or padding.
 */
public interface ProviderAction {
  public Object provide(final Provider p) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
