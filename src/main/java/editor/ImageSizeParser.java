package editor;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class ImageSizeParser {
    public static final ImageInfo EMPTY = new ImageInfo(null, 0, 0, 1, false, false);
    public static final Set SOF_MARKERS = ArraysKt.toSet(new Integer[]{192, 193, 194, 195, 197, 198, 199, 201, 202, 203, 205, 206, 207});
    public static final Set HEIF_BRANDS = ArraysKt.toSet(new String[]{"heic", "heix", "hevc", "heim", "heis", "mif1", "msf1", "avif", "avis"});

    public static String readString(byte[] bytes, int offset, int length) {
        if (offset < 0 || offset + length > bytes.length) {
            return "";
        }
        return new String(bytes, offset, length, Charsets.UTF_8);
    }

    public static int readUInt16(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff);
    }

    public static long readUInt32(int offset, byte[] bytes) {
        return (((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff)) & 4294967295L;
    }

    public static ImageInfo parse(byte[] bytes) {
        try {
            if (bytes.length >= 24 && (bytes[0] & 0xff) == 137 && readString(bytes, 1, 3).equals("PNG")) {
                return parsePng(bytes);
            }
            if (bytes.length >= 4 && (bytes[0] & 0xff) == 255 && (bytes[1] & 0xff) == 216) {
                return parseJpeg(bytes);
            }
            if (bytes.length >= 16 && readString(bytes, 0, 4).equals("RIFF") && readString(bytes, 8, 4).equals("WEBP")) {
                return parseWebp(bytes);
            }
            if (bytes.length >= 10 && readString(bytes, 0, 3).equals("GIF")) {
                // Counts graphic control extensions; more than one means several frames
                int count = 0;
                int i = 13;
                while (true) {
                    if (i + 1 >= bytes.length || count >= 2) {
                        break;
                    }
                    Integer numValueOf = Integer.valueOf(bytes[i] & 255);
                    Integer numValueOf2 = Integer.valueOf(bytes[i + 1] & 255);
                    if (numValueOf.intValue() == 33 && numValueOf2.intValue() == 249) {
                        count++;
                    }
                    i++;
                }
                boolean hasNetscape = StringsKt.contains(new String(bytes, Charsets.UTF_8), "NETSCAPE2.0", false);
                int widthLE = readUInt16LE(6, bytes);
                int heightLE = readUInt16LE(8, bytes);
                return new ImageInfo("image/gif", widthLE, heightLE, 1, count > 1 || hasNetscape, false);
            }
            if (bytes.length >= 26 && readString(bytes, 0, 2).equals("BM")) {
                return new ImageInfo("image/bmp", Math.abs((int) readUInt32LE(18, bytes)), Math.abs((int) readUInt32LE(22, bytes)), 1, false, false);
            }
            if (bytes.length >= 12 && readString(bytes, 4, 4).equals("ftyp")) {
                Set set = HEIF_BRANDS;
                String lowerCase = readString(bytes, 8, 4).toLowerCase(Locale.ROOT);
                if (set.contains(lowerCase)) {
                    String lowerCase2 = readString(bytes, 8, 4).toLowerCase(Locale.ROOT);
                    return ImageInfo.create(30, StringsKt.startsWith(lowerCase2, "avi", false) ? "image/avif" : "image/heic");
                }
            }
            return EMPTY;
        } catch (IndexOutOfBoundsException e) {
            return EMPTY;
        }
    }

    public static ImageInfo parseJpeg(byte[] bytes) {
        int offset = 2;
        int height = 0;
        int width = 0;
        int orientation = 1;
        boolean isAnimated = false;
        boolean hasMetadata = false;
        while (offset + 4 <= bytes.length) {
            if ((bytes[offset] & 255) != 255) {
                offset++;
            } else {
                int marker = bytes[offset + 1] & 255;
                if (marker == 217 || marker == 218) {
                    break;
                }
                if (marker == 255 || marker == 216 || marker == 1 || (208 <= marker && marker < 216)) {
                    offset += marker == 255 ? 1 : 2;
                } else {
                    int length = readUInt16(offset + 2, bytes);
                    if (length < 2) {
                        break;
                    }
                    if (marker == 225 || marker == 237 || marker == 254) {
                        hasMetadata = true;
                    }
                    if (marker == 225 && readString(bytes, offset + 4, 6).equals("Exif\u0000\u0000") && offset + 18 <= bytes.length) {
                        try {
                            int tiffOffset = offset + 10;
                            boolean little = readString(bytes, tiffOffset, 2).equals("II");
                            int ifdOffset = (int) ((little ? readUInt32LE(offset + 14, bytes) : readUInt32(offset + 14, bytes)) + tiffOffset);
                            int entryCount = little ? readUInt16LE(ifdOffset, bytes) : readUInt16(ifdOffset, bytes);
                            int i = 0;
                            while (i < entryCount) {
                                int entryOffset = (i * 12) + (ifdOffset + 2);
                                int tagId = little ? readUInt16LE(entryOffset, bytes) : readUInt16(entryOffset, bytes);
                                // 274 is the EXIF orientation tag
                                if (tagId == 274) {
                                    int valueOffset = entryOffset + 8;
                                    orientation = little ? readUInt16LE(valueOffset, bytes) : readUInt16(valueOffset, bytes);
                                }
                                i++;
                            }
                        } catch (IndexOutOfBoundsException e) {
                        }
                    }
                    if (SOF_MARKERS.contains(Integer.valueOf(marker)) && offset + 9 <= bytes.length) {
                        height = readUInt16(offset + 5, bytes);
                        width = readUInt16(offset + 7, bytes);
                    }
                    offset += length + 2;
                }
            }
        }
        return new ImageInfo("image/jpeg", width, height, (orientation < 1 || orientation >= 9) ? 1 : orientation, isAnimated, hasMetadata);
    }

    public static int readUInt16LE(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    public static long readUInt32LE(int offset, byte[] bytes) {
        return (bytes[offset] & 0xffL) | ((bytes[offset + 1] & 0xffL) << 8) | ((bytes[offset + 2] & 0xffL) << 16) | ((bytes[offset + 3] & 0xffL) << 24);
    }

    public static ImageInfo parsePng(byte[] bytes) {
        int offset = 8;
        boolean isAnimated = false;
        boolean hasMetadata = false;
        while (offset + 8 <= bytes.length) {
            long chunkLen = readUInt32(offset, bytes);
            String chunkType = readString(bytes, offset + 4, 4);
            if (chunkType.equals("acTL")) {
                isAnimated = true;
            }
            switch (chunkType) {
                case "eXIf":
                case "iTXt":
                case "tEXt":
                case "zTXt":
                    hasMetadata = true;
                    break;
                default:
                    break;
            }
            if (chunkLen > (bytes.length - offset) - 12) {
                break;
            }
            offset += (int) (chunkLen + 12);
        }
        return new ImageInfo("image/png", (int) readUInt32(16, bytes), (int) readUInt32(20, bytes), 1, isAnimated, hasMetadata);
    }

    public static ImageInfo parseWebp(byte[] bytes) {
        String fourCc = readString(bytes, 12, 4);
        switch (fourCc.hashCode()) {
            case 2640674:
                if (fourCc.equals("VP8 ")) {
                    if (bytes.length >= 30) {
                        return new ImageInfo("image/webp", readUInt16LE(26, bytes) & 16383, readUInt16LE(28, bytes) & 16383, 1, false, false);
                    }
                    return ImageInfo.create(62, "image/webp");
                }
                break;
            case 2640718:
                if (fourCc.equals("VP8L")) {
                    if (bytes.length >= 25) {
                        long bits = readUInt32LE(21, bytes);
                        int width = ((int) (bits & 16383)) + 1;
                        int height = (((int) ((bits >> 14) & 16383)) + 1) | 0;
                        return new ImageInfo("image/webp", width, height, 1, false, false);
                    }
                    return ImageInfo.create(62, "image/webp");
                }
                break;
            case 2640730:
                if (fourCc.equals("VP8X")) {
                    if (bytes.length >= 30) {
                        byte flags = bytes[20];
                        boolean isAnimated = (flags & 2) != 0;
                        boolean hasMetadata = (flags & 12) != 0;
                        return new ImageInfo("image/webp", readUInt24LE(24, bytes) + 1, readUInt24LE(27, bytes) + 1, 1, isAnimated, hasMetadata);
                    }
                    return ImageInfo.create(62, "image/webp");
                }
                break;
        }
        return ImageInfo.create(62, "image/webp");
    }

    public static final int readUInt24LE(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8) | ((bytes[offset + 2] & 0xff) << 16);
    }
}
