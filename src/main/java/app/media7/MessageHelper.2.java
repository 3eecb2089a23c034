// Piece of MessageHelper.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.dispatch.h2_2;
import app.dispatch.i2_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import com.ixsator.hams.R;

import j0.i;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import m6.h_2;
import m6.n0_2;
import m6.s_2;
import m6.t_2;

import org.json.JSONArray;
import org.json.JSONException;

import p6.a0_2;
import p6.b0_2;
import p6.d0_2;

import s.l_2;

import s0.j_2;

import app.services.q_2;

import w0.w;
import w0.z_2;

import w8.h1_2;
import w8.k1_2;
import w8.t0;
import w8.y_2;

import x8.l0_2;

import app.util4.k0_2;
import app.util4.o0_2;
import app.util4.s0_2;

// ----

    public MessageHelper(int kind) {
        // The kind picks what value holds: kind 2 gets the lookup result for
        // ExtraSupportedSurfaceCombinationsQuirk, kind 7 gets a counter starting at zero, and
        // every other kind gets the lookup result for SmallDisplaySizeQuirk, each cast to its
        // class.
        this.kind = kind;
        switch (kind) {
            case 2:
                this.value = (ExtraSupportedSurfaceCombinationsQuirk) u.a_2.a.l(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 7:
                this.value = new AtomicInteger(0);
                break;
            default:
                this.value = (SmallDisplaySizeQuirk) u.a_2.a.l(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    public MessageHelper(Resources resources) {
        // Kind 22 is the resource-backed instance that the track-label methods below read as
        // Resources.
        this.kind = 22;
        this.value = resources;
        // The null check comes after the field is set, but the constructor throws before the
        // object can be used, so no kind-22 instance holds null resources.
        if (resources == null) {
            throw new NullPointerException(null);
        }
    }

    public MessageHelper(h2_2 quirks, int kind) {
        // Kinds 3 and 5 store the looked-up quirk itself and return at once, so they never fall
        // into the default branch; any other kind stores only the legacy quirk's field a, or null
        // when the lookup gives no quirk.
        this.kind = kind;
        switch (kind) {
            case 3:
                this.value = (CaptureSessionOnClosedNotCalledQuirk) quirks.l(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
            case 5:
                this.value = (TorchFlashRequiredFor3aUpdateQuirk) quirks.l(TorchFlashRequiredFor3aUpdateQuirk.class);
                return;
            default:
                AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.l(AeFpsRangeLegacyQuirk.class);
                if (quirk == null) {
                    this.value = null;
                } else {
                    this.value = quirk.a;
                }
        }
    }

    public MessageHelper(y_2[] items) {
        // Both kind-14 constructors wrap a builder made with 4; this one adds an array of items,
        // and the next one adds a list.
        this.kind = 14;
        rc.k0_2 builder = new rc.n0_2(4);
        builder.b(items);
        this.value = builder;
    }

    public MessageHelper(ArrayList list) {
        this.kind = 14;
        rc.k0_2 builder = new rc.n0_2(4);
        builder.d(list);
        this.value = builder;
    }

    public MessageHelper(Bundle bundle) {
        this.kind = 11;
        // Kind 11 keeps its own copy of the bundle, so keys the caller adds or removes afterwards
        // do not change later lookups.
        this.value = new Bundle(bundle);
    }

    public MessageHelper(int i, boolean z) {
        // Only the kind is set; value stays null.
        this.kind = i;
    }

    public MessageHelper(vi.d_2 threadFactory) {
        this.kind = 24;
        // With no core threads and a SynchronousQueue, each task is handed straight to a thread,
        // and a new thread starts when none is idle; idle threads end after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public static boolean hasNotificationFlag(Bundle data) {
        // The flag is on only when the short key or its long form ("gcm.n.e" becomes
        // "gcm.notification.e") holds exactly "1"; a value such as "true" gives false here, unlike
        // getBooleanFlag.
        if ("1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    private final void onIgnoredFailure(Throwable th) {
    }

    public static void logMissingKey(String key) {
        if (key.startsWith("gcm.n.")) {
            // 6 is the length of the "gcm.n." prefix.
            key.substring(6);
        }
    }

    /**
     * Literal text stored under key wins; otherwise key + "_loc_key" names a string resource in
     * package str, formatted with the entries of the JSON array under key + "_loc_args". The
     * result is null when neither is present, the resource is missing, or the arguments don't fit
     * the format.
     */
    public String getLocalizedString(Resources resources, String str, String key) {
        String key2 = "_loc_key";
        String string = getStringWithFallback(key);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        String stringWithFallback = getStringWithFallback(key.concat(key2));
        String[] strArr = null;
        if (TextUtils.isEmpty(stringWithFallback)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        int identifier = resources.getIdentifier(stringWithFallback, "string", str);
        if (identifier == 0) {
            logMissingKey(key.concat(key2));
            return null;
        }
        JSONArray args = getJsonArray(key.concat("_loc_args"));
        if (args != null) {
            int length = args.length();
            strArr = new String[length];
            for (int i = 0; i < length; i++) {
                strArr[i] = args.optString(i);
            }
        }
        // Without an argument array the resource text is returned as stored, with no formatting.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            // Fewer arguments than the format asks for throw MissingFormatArgumentException, which
            // leads to null; extra arguments are ignored by the formatter.
            return resources.getString(identifier, (Object[]) strArr);
        } catch (MissingFormatArgumentException unused) {
            logMissingKey(key);
            Arrays.toString(strArr);
            return null;
        }
    }

    public int getRowStride2() {
        // The plane accessors only work for an instance whose value is an Image.Plane; any other
        // value fails the cast.
        return ((Image.Plane) this.value).getRowStride();
    }

    public String getStringWithFallback(String str) {
        Bundle bundle = (Bundle) this.value;
        // The long form is tried only when the short key is absent and starts with "gcm.n."; for
        // example, a missing "gcm.n.title" is read from "gcm.notification.title" if that key
        // exists, and otherwise the lookup of the short key returns null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace = str.startsWith("gcm.n.") ? str.replace("gcm.n.", "gcm.notification.") : str;
            if (bundle.containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    public String buildTrackLabel(t_2 track) {
        Resources resources = (Resources) this.value;
        String str = track.n;
        int bitrate = track.j_3;
        int channelCount = track.F;
        int height = track.v;
        int width = track.u;
        String str2 = track.k;
        int h = n0_2.h(str);
        // When h is -1 the type is settled from the codecs string: the first entry whose result
        // passes n0_2.l makes it 2 (video-style label), else the first passing n0_2.i makes it 1
        // (audio-style), else set width or height gives 2, a set channel count or G gives 1, and
        // otherwise it stays -1.
        if (h == -1) {
            String videoType = null;
            if (str2 != null) {
                for (String str3 : d0_2.T(str2)) {
                    String d = n0_2.d(str3);
                    if (d != null && n0_2.l(d)) {
                        videoType = d;
                        break;
                    }
                }
            }
            if (videoType == null) {
                String audioType = null;
                if (str2 != null) {
                    for (String str4 : d0_2.T(str2)) {
                        String d = n0_2.d(str4);
                        if (d != null && n0_2.i(d)) {
                            audioType = d;
                            break;
                        }
                    }
                }
                if (audioType == null) {
                    if (width != -1 || height != -1) {
                        h = 2;
                    } else if (channelCount == -1 && track.G == -1) {
                        h = -1;
                    } else {
                        h = 1;
                    }
                } else {
                    h = 1;
                }
            } else {
                h = 2;
            }
        }
        String joinLabels;
        String bitrateLabel;
        // A video-style label joins the role, "width x height" when both are known, and the
        // bitrate.
        if (h == 2) {
            String roleLabel = getRoleLabel(track);
            if (width == -1 || height == -1) {
                str = "";
            } else {
                str = resources.getString(R.string.exo_track_resolution, new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
            }
            if (bitrate != -1) {
                // The bitrate is divided by a million before formatting, so 2,500,000 is passed as
                // 2.5.
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, new Object[]{Float.valueOf(((float) bitrate) / 1000000.0f)});
            } else {
                bitrateLabel = "";
            }
            joinLabels = joinLabels(roleLabel, str, bitrateLabel);
        } else if (h == 1) {
            String buildTrackName = buildTrackName(track);
            // Channel counts map as follows: 1 is mono, 2 is stereo, 6 or 7 is 5.1, 8 is 7.1, and
            // any other count of 3 or more is plain surround; -1 or anything below 1 adds nothing.
            if (channelCount == -1 || channelCount < 1) {
                str = "";
            } else if (channelCount == 1) {
                str = resources.getString(R.string.exo_track_mono);
            } else if (channelCount == 2) {
                str = resources.getString(R.string.exo_track_stereo);
            } else if (channelCount == 6 || channelCount == 7) {
                str = resources.getString(R.string.exo_track_surround_5_point_1);
            } else if (channelCount != 8) {
                str = resources.getString(R.string.exo_track_surround);
            } else {
                str = resources.getString(R.string.exo_track_surround_7_point_1);
            }
            if (bitrate != -1) {
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, new Object[]{Float.valueOf(((float) bitrate) / 1000000.0f)});
            } else {
                bitrateLabel = "";
            }
            joinLabels = joinLabels(buildTrackName, str, bitrateLabel);
        } else {
            // Any other type uses only the language and role name.
            joinLabels = buildTrackName(track);
        }
        // An empty label falls back to the unknown-track text, with track.d inserted when it is
        // not blank.
        if (!joinLabels.isEmpty()) {
            return joinLabels;
        }
        String name = track.d;
        if (name == null || name.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown);
        }
        return resources.getString(R.string.exo_track_unknown_name, new Object[]{name});
    }

    /**
     * Empty parts are skipped; the first non-empty part is taken as is, and each later one is
     * combined with the text so far through the exo_item_list format, so ("", "Stereo", "1.2")
     * gives that list of "Stereo" and "1.2". Parts must not be null, because isEmpty is called on
     * each.
     */
    public String joinLabels(String... parts) {
        String str = "";
        for (String str2 : parts) {
            if (!str2.isEmpty()) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    str = ((Resources) this.value).getString(R.string.exo_item_list, new Object[]{str, str2});
                }
            }
        }
        return str;
    }

    public void setFileSizes(long start, long end) {
        final h1_2 recorder = (h1_2) this.value;
        boolean z = true;
        s8.f_2 fileInfo = recorder.q;
        // A start below zero is accepted only when it equals this exact special value; anything
        // else sets z to false before the check.
        if (start < 0 && start != -9223372036854775807L) {
            z = false;
        }
        p6.b_2.e(z);
        fileInfo.a = start;
        boolean z2 = true;
        // The end size must be positive or exactly -1.
        if (end <= 0 && end != -1) {
            z2 = false;
        }
        p6.b_2.d("Invalid file size = " + end, z2);
        fileInfo.b = end;
        k1_2 eventListener = recorder.s_3;
        eventListener.getClass();
        // After both sizes are written, message 4 is posted through the listener's handler.
        eventListener.e();
        b0_2 handler = eventListener.j_3;
        handler.getClass();
        a0_2 message = b0_2.b();
        message.a = handler.a.obtainMessage(4, 0, 0, null);
        message.b();
    }

    public Bundle filterBundle() {
        // The copy is filtered while the loop walks the original's key set, so removals never
        // disturb the iteration; only "from" and keys starting with "google.c.a." survive.
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String str : ((Bundle) this.value).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public boolean isTorchFlashRequired() {
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) this.value;
        boolean z = false;
        // With no quirk the answer is false; with one, it is true below API 28 or when
        // r.l_2.t(key, 5) gives anything other than 5.
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            l_2 key = torchFlashRequiredFor3aUpdateQuirk.a;
            if (Build.VERSION.SDK_INT < 28 || r.l_2.t(key, 5) != 5) {
                z = true;
            }
        }
        th.a_2.g("UseFlashModeTorchFor3aUpdate");
        return z;
    }

    public void flushPendingValue() {
        o0_2 androidCamera2Session = (o0_2) this.value;
        // The pending value is taken and cleared under the lock on p, so each posted value is
        // handled at most once, and it is compared with F() before I() runs, all inside the same
        // lock.
        synchronized (androidCamera2Session.p) {
            Integer pendingValue = (Integer) androidCamera2Session.p.getAndSet(null);
            if (pendingValue != null) {
                if (pendingValue.intValue() != androidCamera2Session.F()) {
                    androidCamera2Session.I();
                }
                return;
            }
        }
    }

    @Override
    public void d(Object obj) {
        // Kinds 12, 26 and 27 do nothing on success; 13 and 15 do the work, and every other kind
        // runs value as a task.
        switch (this.kind) {
            case 12:
                return;

            case 13:
                w0.a0_2 pendingBuffer = (w0.a0_2) obj;
                z_2 request = (z_2) this.value;
                request.q.getClass();
                long now = vb.a_2.h();
                // Both writes are preceded by the submitted-or-canceled check, so a buffer handed
                // on already is never stamped; the timestamp must also be non-negative.
                if (pendingBuffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                r3.c_2.z(now >= 0);
                pendingBuffer.g = now;
                if (pendingBuffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                pendingBuffer.h = true;
                pendingBuffer.b();
                // The callback is a new kind-12 helper wrapping this one, so its failure path in w
                // reaches the request through value.value.
                e0.l_2.a(e0.l_2.f(pendingBuffer.d), new MessageHelper(12, this), request.h);
                return;

            case 15:
                // The reported format has the bitmap's size and the raw image type; with Y set, on
                // API 34 or later and when the bitmap has a gainmap, the submitted format switches
                // to "image/jpeg_r" while the one passed to X.e stays raw.
                final Bitmap bitmap = (Bitmap) obj;
                ((t0) this.value).c0 = 50;
                s_2 builder = new s_2();
                builder.u = bitmap.getHeight();
                builder.t = bitmap.getWidth();
                builder.m = n0_2.m("image/raw");
                builder.C = h_2.i;
                t_2 format = new t_2(builder);
                t_2 submittedFormat;
                if (((t0) this.value).Y && Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) {
                    s_2 builder2 = format.a();
                    builder2.m = n0_2.m("image/jpeg_r");
                    submittedFormat = new t_2(builder2);
                } else {
                    submittedFormat = format;
                }

                // A RuntimeException from reporting the format or queuing the work is passed to
                // X.c with code 1000; failures that reach w later use code 2000.
                try {
                    ((t0) this.value).X.e(2, format);
                    ((t0) this.value).Z.submit(new w(1, this, bitmap, submittedFormat));
                    return;
                } catch (RuntimeException e) {
                    ((t0) this.value).X.c(w8.n0_2.a(1000, e));
                    return;
                }

            case 26:
                return;

            case 27:
                return;

            default:
                ((i) this.value).run();
                return;
        }
    }

    @Override
    public Object get() {
        // An unset channel count (-1) becomes 1, and a sample range equal to p0.a_2.g gives 44100
        // Hz; otherwise the rate comes from y.c_2.f0 with the range's upper end.
        p0.a_2 audioSpec = (p0.a_2) this.value;
        int audioSource = y.c_2.c0(audioSpec);
        int audioFormat = y.c_2.d0(audioSpec);
        int channelCount = audioSpec.e;
        if (channelCount == -1) {
            th.a_2.g("DefAudioResolver");
            channelCount = 1;
        } else {
            th.a_2.g("DefAudioResolver");
        }

        final int sampleRate;
        Range<Integer> range = audioSpec.d;
        if (p0.a_2.g.equals(range)) {
            th.a_2.g("DefAudioResolver");
            sampleRate = 44100;
        } else {
            sampleRate = y.c_2.f0(range, channelCount, audioFormat, (Integer) range.getUpper());
            th.a_2.g("DefAudioResolver");
        }

        final List emptyList = j_2.e;

        q_2 settingsBuilder = new q_2();
        // All four builder fields start at -1 and are then overwritten with the resolved values
        // before the settings are built.
        settingsBuilder.U = -1;
        settingsBuilder.V = -1;
        settingsBuilder.W = -1;
        settingsBuilder.X = -1;
        settingsBuilder.U = audioSource;
        settingsBuilder.X = audioFormat;
        settingsBuilder.W = channelCount;
        settingsBuilder.V = sampleRate;

        return settingsBuilder.c();
    }

    @Override
    public a0.t0 getConfig() {
        return (a0.t0) this.value;
    }

    @Override
    public void w(Throwable th) {
        // Failures are reported by kind: kind 12 reports codec exceptions with code 1 and other
        // errors with code 0, kind 13 reports code 0 with a fixed message, kind 15 reports code
        // 2000, kinds 26 and 27 close their resource, and others are ignored.
        try {
            switch (this.kind) {
                case 12:
                    z_2 request = (z_2) ((MessageHelper) this.value).value;
                    if (th instanceof MediaCodec.CodecException) {
                        MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                        request.b(1, codecException.getMessage(), codecException);
                        break;
                    } else {
                        request.b(0, th.getMessage(), th);
                        break;
                    }
                case 13:
                    ((z_2) this.value).b(0, "Unable to acquire InputBuffer.", th);
                    break;
                case 15:
                    ((t0) this.value).X.c(w8.n0_2.a(2000, th));
                    break;
                case 26:
                    ((s0_2) this.value).close();
                    break;
                case 27:
                    ((k0_2) this.value).close();
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            // Anything these steps throw, checked exceptions from close included, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public String buildTrackName(t_2 track) {
        String displayName;
        String str = track.d;
        String str2 = track.b;
        // An empty tag or "und" gives no language name; otherwise the tag's display name in the
        // display locale gets its first code point upper-cased, and offsetByCodePoints keeps a
        // surrogate pair whole.
        if (TextUtils.isEmpty(str) || "und".equals(str)) {
            displayName = "";
        } else {
            Locale locale = Locale.forLanguageTag(str);
            String utilValue = d0_2.a;
            displayName = locale.getDisplayName(Locale.getDefault(Locale.Category.DISPLAY));
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    StringBuilder sb = new StringBuilder();
                    int offset = displayName.offsetByCodePoints(0, 1);
                    sb.append(displayName.substring(0, offset).toUpperCase(Locale.getDefault(Locale.Category.DISPLAY)));
                    sb.append(displayName.substring(offset));
                    displayName = sb.toString();
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
        String label = joinLabels(displayName, getRoleLabel(track));
        // If neither language nor role yields text, track.b is used, or "" when that is empty too.
        return TextUtils.isEmpty(label) ? TextUtils.isEmpty(str2) ? "" : str2 : label;
    }

    public String getRoleLabel(t_2 track) {
        Resources resources = (Resources) this.value;
        int i = track.f;
        // Role bits are read from track.f: 2 is alternate, 4 is supplementary, 8 is commentary,
        // and either bit of 1088 (1024 or 64) is closed captions; for example, flags 6 give
        // alternate and supplementary joined.
        String stringWithFallback = (i & 2) != 0 ? resources.getString(R.string.exo_track_role_alternate) : "";
        if ((i & 4) != 0) {
            stringWithFallback = joinLabels(stringWithFallback, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((i & 8) != 0) {
            stringWithFallback = joinLabels(stringWithFallback, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((i & 1088) == 0) {
            return stringWithFallback;
        }
        return joinLabels(stringWithFallback, resources.getString(R.string.exo_track_role_closed_captions));
    }

    public boolean getBooleanFlag(String key) {
        String stringWithFallback = getStringWithFallback(key);
        // The flag is true for "1" or any case of "true"; a missing key gives null, which yields
        // false.
        return "1".equals(stringWithFallback) || Boolean.parseBoolean(stringWithFallback);
    }

    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.value).getBuffer();
    }

    public Integer getIntegerValue(String key) {
        // An empty or missing value gives null, and so does one that is not an integer.
        String stringWithFallback = getStringWithFallback(key);
        if (!TextUtils.isEmpty(stringWithFallback)) {
            try {
                return Integer.parseInt(stringWithFallback);
            } catch (NumberFormatException unused) {
                logMissingKey(key);
                return null;
            }
        }
        return null;
    }

    public JSONArray getJsonArray(String key) {
        String stringWithFallback = getStringWithFallback(key);
        // Text that does not parse as a JSON array gives null, the same as an empty or missing
        // value.
        if (!TextUtils.isEmpty(stringWithFallback)) {
            try {
                return new JSONArray(stringWithFallback);
            } catch (JSONException unused) {
                logMissingKey(key);
                return null;
            }
        }
        return null;
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
// ----
