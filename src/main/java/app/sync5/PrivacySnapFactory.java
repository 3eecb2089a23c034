/*
 * Converts a PrivacyState into a PrivacySnap by replacing each DeviceInfo key with its key string
 * and each PrivacyLevel with its value string, and hands out the serializer singleton;
 * PrivacySnap.Companion is an instance of this class.
 */
package app.sync5;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PrivacySnapFactory {

    public static PrivacySnap toSnap(PrivacyState s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Only entries present in the state are copied, unlike PrivacySnap.toState, which fills
        // every DeviceInfo; LinkedHashMap keeps the state's iteration order.
        Iterable settingEntries = s.settings.entrySet();
        int settingsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(settingEntries, 10));
        Map<String, String> settings = new LinkedHashMap<>(settingsCapacity < 16 ? 16 : settingsCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) settingEntries) {
            DeviceInfo field = (DeviceInfo) entry.getKey();
            PrivacyLevel level = (PrivacyLevel) entry.getValue();
            settings.put(field.key, level.value);
        }
        Iterable countEntries = s.counts.entrySet();
        int countsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(countEntries, 10));
        Map<String, Integer> counts = new LinkedHashMap<>(countsCapacity < 16 ? 16 : countsCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) countEntries) {
            DeviceInfo field = (DeviceInfo) entry.getKey();
            // Counts are read as any Number and narrowed with intValue; a value of another type
            // fails the cast.
            int count = ((Number) entry.getValue()).intValue();
            counts.put(field.key, count);
        }
        return new PrivacySnap(settings, counts);
    }

    /**
     * Serializer for PrivacySnap.
     */
    public final KSerializer serializer() {
        return PrivacySnapSerializer.INSTANCE;
    }
}
