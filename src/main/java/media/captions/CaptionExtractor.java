/*
 * Reads caption service entries from a transport-stream elementary stream's descriptor bytes into
 * media3 Format objects, and doubles as a Subtitle with one event at time 0. parseCaptions walks
 * tag-length descriptors and builds one Format per service, with its language, MIME type and
 * accessibility channel. The Subtitle methods return the list given at construction for any time
 * from 0 on.
 */
package media.captions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class CaptionExtractor implements Subtitle {
    public final List<Format> captionTracks;

    public CaptionExtractor(List<Format> list) {
        this.captionTracks = list;
    }

    /**
     * Returns the construction list unchanged when no tag-134 descriptor is present. Each tag-134
     * descriptor starts a fresh list, so when there are several, only the entries of the last one
     * are returned.
     */
    public List<Format> parseCaptions(TsPayloadReader.EsInfo holder) {
        ParsableByteArray reader = new ParsableByteArray(holder.descriptorBytes);
        List<Format> list = this.captionTracks;
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            // The length byte is read first, so the end offset is taken after it.
            int descriptorEnd = reader.readUnsignedByte() + reader.getPosition();
            if (descriptorTag == 134) {
                list = new ArrayList<>();
                // Only the low five bits count, so a byte of 0xE1 gives one service.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    // Each service entry takes six bytes: a 3-byte language, a flags byte, a
                    // second flags byte and one skipped byte.
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    int flags = reader.readUnsignedByte();
                    // Bit 7 marks a CEA-708 service; its low six bits hold the service number.
                    boolean isCea708 = (flags & 128) != 0;
                    String mimeType = "application/cea-608";
                    if (isCea708) {
                        mimeType = "application/cea-708";
                        // For example, a flags byte of 0x85 is a CEA-708 service numbered 5; any
                        // CEA-608 entry gets channel 1.
                        flags &= 63;
                    } else {
                        flags = 1;
                    }
                    byte flagsByte = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    List<byte[]> initializationData;
                    if (isCea708) {
                        byte[] prefix = NalUnitUtil.NAL_START_CODE;
                        // The initialization data is a single byte, 1 when bit 0x40 of the second
                        // flags byte is set and 0 otherwise.
                        initializationData = Collections.singletonList((flagsByte & 0x40) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    Format.Builder builder = new Format.Builder();
                    builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
                    builder.setLanguage(language);
                    builder.setAccessibilityChannel(flags);
                    builder.setInitializationData(initializationData);
                    list.add(builder.build());
                }
            }
            // Jumping to the computed end skips any unread bytes, including whole descriptors with
            // other tags.
            reader.setPosition(descriptorEnd);
        }
        return list;
    }

    @Override
    public int getNextEventTimeIndex(long time) {
        // Events before time 0 point to index 0; from time 0 onward there is no later event, so
        // the result is -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // Index 0 is the only valid index, since getEventTimeCount is 1.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List getCues(long time) {
        // From time 0 onward this returns the construction list; before time 0 it returns an empty
        // list.
        return time >= 0 ? (List) this.captionTracks : Collections.EMPTY_LIST;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
