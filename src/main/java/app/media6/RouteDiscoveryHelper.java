/*
 * Static helpers: an empty noop and a factory for Android RouteDiscoveryPreference builders with
 * active scanning turned off.
 */
package app.media6;

import android.media.RouteDiscoveryPreference;

public abstract class RouteDiscoveryHelper {
   public static void noop() {
   }

   public static RouteDiscoveryPreference.Builder newDiscoveryBuilder(java.util.List<String> preferredFeatures) {
      return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
   }
}
