/*
 * Unchecked exception holding one Feature; its message is "Missing " plus String.valueOf(feature),
 * so a null feature gives "Missing null".
 */
package app.async;

import app.util3.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
