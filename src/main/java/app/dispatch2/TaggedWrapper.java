package app.dispatch2;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import app.dispatch2.b0_2;
import app.dispatch2.c0_2;
import app.dispatch2.e0_2;
import app.dispatch2.s_2;

import app.call2.WebRtcCallSession;
import app.dispatch4.TextStyles;
import app.sync4.DatabaseHolder;
import app.ui2.ValueMapper;
import app.whisper.WhisperJob;

import e1.d1_2;
import e1.h0_2;
import e1.m0_2;
import e1.v0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import androidx.compose.ui.text.TextRange;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import app.task2.FallbackStrategy;
import app.task2.Quality;

import p4.EditCommand;

import r.r1_2;

import rc.m1_2;

import kotlin.jvm.internal.Intrinsics;

import ui.g0_2;

import x3.n1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;

/**
 * One class serves many roles chosen by kind; what primary and secondary hold depends on the
 * constructor used, and toString switches on the same kind.
 */
public final class TaggedWrapper implements s_2, SdpObserver, e0.c_2, mj.f_2, mj.m_2, n1_2, mc.c_2, m6.v_2 {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedWrapper(int kindValue, Object primaryValue, Object secondaryValue) {
        this.kind = kindValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Rejects null arguments, an empty list and any quality outside Quality.k before building.
     */
    public static TaggedWrapper createWithQualities(List list, FallbackStrategy fallbackStrategy) {
        r3.c_2.B(list, "qualities cannot be null");
        r3.c_2.B(fallbackStrategy, "fallbackStrategy cannot be null");
        r3.c_2.y("qualities cannot be empty", !list.isEmpty());
        for (Quality quality : (List<Quality>) list) {
            r3.c_2.y("qualities contain invalid quality: " + quality, Quality.k.contains(quality));
        }
        return new TaggedWrapper(list, fallbackStrategy);
    }

    /**
     * The job is written to a temp file and then renamed, so a reader of job.json sees a complete
     * file; if the rename fails, the old job.json is deleted and the rename tried again.
     */
    public void saveJob(WhisperJob whisperJob) {
        Intrinsics.checkNotNullParameter(whisperJob, "job");
        String jobId = whisperJob.getId();
        File directory = new File((File) this.primary, jobId);
        directory.mkdirs();
        File tempFile = new File(directory, "job.json.tmp");
        mh.k_2.Z(tempFile, ((ri.s_2) this.secondary).d((KSerializer) WhisperJob.Companion.serializer(), whisperJob));
        File jobFile = new File(directory, "job.json");
        if (!tempFile.renameTo(jobFile)) {
            jobFile.delete();
            tempFile.renameTo(jobFile);
        }
    }

    @Override
    public EGLSurface B(EGLContext eGLContext, EGLDisplay eGLDisplay) {
        ((ga.s_2) this.primary).getClass();
        return p6.b_2.t(eGLContext, eGLDisplay);
    }

    /**
     * Only a context that j created is released.
     */
    @Override
    public void C(EGLDisplay eGLDisplay) {
        EGLContext eGLContext = (EGLContext) this.secondary;
        if (eGLContext != null) {
            p6.b_2.y(eGLContext, eGLDisplay);
        }
    }

    @Override
    public Type a() {
        return (Type) this.primary;
    }

    /**
     * Two items are equal when the key function maps them to equal keys.
     */
    @Override
    public boolean b(Object first, Object second) {
        t1.u_2 keyFunction = (t1.u_2) this.primary;
        return Intrinsics.areEqual(keyFunction.b(first), keyFunction.b(second));
    }

    /**
     * Without an executor the call is returned unchanged.
     */
    @Override
    public Object c(mj.z_2 call) {
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return call;
        }
        return new mj.n_2(executor, call);
    }

    @Override
    public void d(Object obj) {
        j0.p_2 output = (j0.p_2) obj;
        output.getClass();
        ((j0.q_2) ((a0.i) this.secondary).V).b(output);
    }

    // Counts the keys of the set's elements and removes an element once its key has been seen 7 times.
    @Override
    public void e(d1_2 setWrapper) {
        h0_2 counts = (h0_2) this.secondary;
        // The counts are cleared on every call, so the limit of seven applies within one pass
        // only.
        counts.a();
        m0_2 set = (m0_2) setWrapper.V;
        Object[] elements = set.b;
        long[] links = set.c;
        int next;
        for (int i = set.e; i != Integer.MAX_VALUE; i = next) {
            // The next index sits in bits 31 to 61 of the link word and is read before any removal
            // changes the links; Integer.MAX_VALUE ends the walk.
            next = (int) ((links[i] >> 31) & 2147483647L);
            Object obj = elements[i];
            Object key = ((t1.u_2) this.primary).b(obj);
            int index = counts.d(key);
            int count = 0;
            if (index >= 0) {
                count = counts.c[index];
            }
            if (count == 7) {
                setWrapper.remove(obj);
            } else {
                counts.h(count + 1, key);
            }
        }
    }

    @Override
    public Object f() {
        return (e0_2) this.primary;
    }

    /**
     * Entries take the form name=value and are joined by ", " in toString for kind 20, as in
     * Foo{a=1, b=2}.
     */
    public void addParam(Object value, String name) {
        String entry = a0.h_2.n(name, "=", String.valueOf(value));
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public Object h(Object obj) {
        g0_2 body = (g0_2) obj;
        Intrinsics.checkNotNullParameter(body, "value");
        h0.a_2 serializer = (h0.a_2) this.secondary;
        KSerializer loader = (KSerializer) this.primary;
        serializer.getClass();
        Intrinsics.checkNotNullParameter(loader, "loader");
        String string = body.k();
        return ((ri.c_2) ((mi.i) serializer.V)).b(string, loader);
    }

    @Override
    public void i(mc.n_2 task) {
        ((Map) ((ga.c_2) this.secondary).W).remove((mc.h_2) this.primary);
    }

    /**
     * The context is created on the first call only; later calls return it whatever display,
     * version or attributes they pass.
     */
    @Override
    public EGLContext j(EGLDisplay eGLDisplay, int version, int[] attributes) {
        if (((EGLContext) this.secondary) == null) {
            this.secondary = ((ga.s_2) this.primary).j(eGLDisplay, version, attributes);
        }
        return (EGLContext) this.secondary;
    }

    /**
     * When bit 4 of the rasterizer's flags is set, no span is added.
     */
    @Override
    public boolean k(CharSequence charSequence, int start, int end, b0_2 rasterizer) {
        if ((rasterizer.c & 4) > 0) {
            return true;
        }
        if (((e0_2) this.primary) == null) {
            // Plain text is wrapped once, so all later spans land on the same spannable; f()
            // returns null until a span has been added.
            this.primary = new e0_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((nd.e_2) this.secondary).getClass();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ((e0_2) this.primary).setSpan(new c0_2(rasterizer), start, end, 33);
        return true;
    }

    // Job folders without a readable job.json are deleted once they are older than an hour.
    public List listJobs(long now) {
        File[] files = ((File) this.primary).listFiles();
        // listFiles gives null when the folder is missing or unreadable.
        if (files == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<File> directories = new ArrayList();
        for (File file : files) {
            if (file.isDirectory()) {
                directories.add(file);
            }
        }
        ArrayList jobs = new ArrayList();
        for (File directory : directories) {
            Object result;
            WhisperJob whisperJob;
            try {
                // Any failure while reading or decoding becomes a failure value, so one bad folder
                // does not stop the listing.
                result = (WhisperJob) ((ri.c_2) ((ri.s_2) this.secondary)).b(mh.k_2.X(new File(directory, "job.json")), (KSerializer) WhisperJob.Companion.serializer());
            } catch (Throwable error) {
                result = y.c_2.H(error);
            }
            if (!(result instanceof bh.n_2)) {
                whisperJob = (WhisperJob) result;
            } else {
                whisperJob = null;
            }
            if (whisperJob == null) {
                if (now - directory.lastModified() > 3600000) {
                    mh.k_2.S(directory);
                }
                whisperJob = null;
            }
            if (whisperJob != null) {
                jobs.add(whisperJob);
            }
        }
        return jobs;
    }

    /**
     * Commands are applied in list order; those before a failing one stay applied, and the failure
     * is rethrown with the buffer's length, composition and selection plus the command list.
     */
    public p4.x_2 applyEdits(List list) {
        EditCommand command;
        TextRange selection;
        long selectionValue;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                command = null;
                break;
            }
            command = (EditCommand) list.get(i);
            try {
                command.a((f8.e_2) this.secondary);
                i++;
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                StringBuilder message = new StringBuilder("Error while applying EditCommand batch to buffer (length=");
                message.append(((f8.d_2) ((f8.e_2) this.secondary).Z).g());
                message.append(", composition=");
                message.append(((f8.e_2) this.secondary).e());
                message.append(", selection=");
                f8.e_2 failedBuffer = (f8.e_2) this.secondary;
                message.append(TextStyles.describeRange(TextRangeKt.TextRange(failedBuffer.V, failedBuffer.W)));
                message.append("):");
                sb.append(message.toString());
                sb.append('\n');
                ch.m_2.D0(list, sb, new li.b_2(15, command, this), 60);
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                throw new RuntimeException(text, e);
            }
        }
        f8.e_2 buffer = (f8.e_2) this.secondary;
        buffer.getClass();
        AnnotatedString annotatedText = new AnnotatedString(((f8.d_2) buffer.Z).toString(), CollectionsKt.emptyList());
        f8.e_2 buffer2 = (f8.e_2) this.secondary;
        TextRange bufferSelection = TextStyles.range(TextRangeKt.TextRange(buffer2.V, buffer2.W));
        // primary must already hold the previous value; its selection decides whether the buffer
        // selection is kept as is or rebuilt from its e and f parts.
        if (TextRange.g(((p4.x_2) this.primary).b)) {
            selection = null;
        } else {
            selection = bufferSelection;
        }
        if (selection != null) {
            selectionValue = TextStyles.rangeValue(selection);
        } else {
            selectionValue = TextRangeKt.TextRange(TextRange.e(TextStyles.rangeValue(bufferSelection)), TextRange.f(TextStyles.rangeValue(bufferSelection)));
        }
        // The new value replaces primary, so the next batch is compared against it.
        p4.x_2 value = new p4.x_2(annotatedText, selectionValue, ((f8.e_2) this.secondary).e());
        this.primary = value;
        return value;
    }

    public void clearState() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void onCreateFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sdp");
    }

    /**
     * The continuation is dropped from the pending set before it is resumed, and resumed only when
     * y() holds.
     */
    @Override
    public void onSetFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        WebRtcCallSession coordinator = (WebRtcCallSession) this.primary;
        ci.l_2 continuation = (ci.l_2) this.secondary;
        coordinator.waiters.remove(continuation);
        if (continuation.y()) {
            continuation.e(y.c_2.H(new IllegalStateException("SDP set failed")));
        }
    }

    @Override
    public void onSetSuccess() {
        WebRtcCallSession coordinator = (WebRtcCallSession) this.primary;
        ci.l_2 continuation = (ci.l_2) this.secondary;
        coordinator.waiters.remove(continuation);
        if (continuation.y()) {
            continuation.e(Unit.INSTANCE);
        }
    }

    // Images of at least 40x40 get a threshold per 8x8 block, smaller ones one threshold from a luminance histogram.
    public ae.b_2 binarizeImage() throws zd.f_2 {
        // The matrix is built once, kept both here and in the binarizer, and returned from the
        // cache afterwards.
        if (((ae.b_2) this.secondary) == null) {
            ae.g_2 binarizer = (ae.g_2) this.primary;
            ae.b_2 matrix = binarizer.d;
            if (matrix == null) {
                t8.e_2 source = binarizer.a;
                int width = source.b;
                int height = source.c;
                if (width >= 40 && height >= 40) {
                    byte[] luminances = source.a();
                    // The block count rounds up, so a partial block still gets a cell: a width of
                    // 45 gives 5 + 1 = 6 blocks.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // The last block is pulled back to start 8 pixels before the edge and overlaps
                    // its neighbour, so reads stay inside the image: with 45 rows the sixth block
                    // starts at row 37, not 40.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[] dimensions = new int[2];
                    dimensions[1] = subWidth;
                    dimensions[0] = subHeight;
                    int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
                    int blockY = 0;
                    while (true) {
                        if (blockY >= subHeight) {
                            break;
                        }
                        int yOffset = blockY << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        int blockX = 0;
                        while (blockX < subWidth) {
                            int xOffset = blockX << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int offset = (yOffset * width) + xOffset;
                            int row = 0;
                            int max = 0;
                            int min = 255;
                            int sum = 0;
                            while (true) {
                                if (row >= 8) {
                                    break;
                                }
                                for (int column = 0; column < 8; column++) {
                                    int pixel = luminances[offset + column] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // Once a block's range is above 24, min and max no longer matter,
                                // so the rest of the block is only summed; the row offset is still
                                // the current row's.
                                if (max - min > 24) {
                                    // Enough contrast: only the sum of the remaining rows is still needed.
                                    for (int nextRow = row + 1; nextRow < 8; nextRow++) {
                                        for (int column = 0; column < 8; column++) {
                                            sum += luminances[(offset + column) + ((nextRow - row) * width)] & 255;
                                        }
                                    }
                                    break;
                                } else {
                                    offset += width;
                                    row++;
                                }
                            }
                            // 64 pixels per block, so the shift divides by 64.
                            int average = sum >> 6;
                            // A flat block is taken as background: its black point is half its
                            // minimum, or the weighted neighbour estimate when the minimum is
                            // below it.
                            if (max - min <= 24) {
                                average = min / 2;
                                if (blockY > 0 && blockX > 0) {
                                    int[] previousRow = blackPoints[blockY - 1];
                                    // The left neighbour counts twice and the upper and upper-left
                                    // ones once each, over a total weight of 4.
                                    int neighborAverage = (previousRow[blockX] + (blackPoints[blockY][blockX - 1] * 2) + previousRow[blockX - 1]) / 4;
                                    if (min < neighborAverage) {
                                        average = neighborAverage;
                                    }
                                }
                            }
                            blackPoints[blockY][blockX] = average;
                            blockX++;
                        }
                        blockY++;
                    }
                    ae.b_2 result = new ae.b_2(width, height);
                    for (int cellY = 0; cellY < subHeight; cellY++) {
                        int yOffset = cellY << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        int top;
                        // The 5x5 window centre is clamped to between 2 and the count minus 3, so
                        // edge cells reuse an inner window; the 40-pixel minimum guarantees at
                        // least 5 blocks each way.
                        if (cellY < 2) {
                            top = 2;
                        } else {
                            top = Math.min(cellY, subHeight - 3);
                        }
                        for (int cellX = 0; cellX < subWidth; cellX++) {
                            int xOffset = cellX << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int left;
                            if (cellX < 2) {
                                left = 2;
                            } else {
                                left = Math.min(cellX, subWidth - 3);
                            }
                            int sum = 0;
                            for (int dy = -2; dy <= 2; dy++) {
                                int[] blackRow = blackPoints[top + dy];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                            }
                            // 25 black points are averaged, and pixels at or below that mean are
                            // set.
                            int average = sum / 25;
                            int offset = (yOffset * width) + xOffset;
                            int row = 0;
                            while (row < 8) {
                                for (int column = 0; column < 8; column++) {
                                    if ((luminances[offset + column] & 255) <= average) {
                                        result.d(xOffset + column, yOffset + row);
                                    }
                                }
                                row++;
                                offset += width;
                            }
                        }
                    }
                    binarizer.d = result;
                } else {
                    // 32 buckets of 8 luminance levels each, filled from the middle three fifths
                    // of 4 rows sampled at 1/5 to 4/5 of the height.
                    int[] buckets = binarizer.c;
                    ae.b_2 result = new ae.b_2(width, height);
                    // The row buffer only ever grows and is reused between calls.
                    if (binarizer.b.length < width) {
                        binarizer.b = new byte[width];
                    }
                    for (int index = 0; index < 32; index++) {
                        buckets[index] = 0;
                    }
                    for (int line = 1; line < 5; line++) {
                        byte[] localRow = source.b((height * line) / 5, binarizer.b);
                        int right = (width * 4) / 5;
                        for (int column = width / 5; column < right; column++) {
                            int bucket = (localRow[column] & 255) >> 3;
                            buckets[bucket] = buckets[bucket] + 1;
                        }
                    }
                    int length = buckets.length;
                    int firstPeakSize = 0;
                    int maxBucketCount = 0;
                    int firstPeak = 0;
                    for (int index = 0; index < length; index++) {
                        int count = buckets[index];
                        if (count > firstPeakSize) {
                            firstPeakSize = count;
                            firstPeak = index;
                        }
                        if (count > maxBucketCount) {
                            maxBucketCount = count;
                        }
                    }
                    int secondPeak = 0;
                    int secondPeakScore = 0;
                    for (int index = 0; index < length; index++) {
                        // The second peak is scored by count times squared distance, so a smaller
                        // peak far from the tallest one can win over a close tall one.
                        int distance = index - firstPeak;
                        int score = buckets[index] * distance * distance;
                        if (score > secondPeakScore) {
                            secondPeakScore = score;
                            secondPeak = index;
                        }
                    }
                    if (firstPeak > secondPeak) {
                        int temp = firstPeak;
                        firstPeak = secondPeak;
                        secondPeak = temp;
                    }
                    // Peaks at most 2 buckets apart (32 / 16) mean no usable contrast, and the
                    // image is rejected.
                    if (secondPeak - firstPeak <= length / 16) {
                        throw zd.f_2.a();
                    }
                    int valley = secondPeak - 1;
                    int bestValley = valley;
                    int bestValleyScore = -1;
                    while (valley > firstPeak) {
                        int fromFirst = valley - firstPeak;
                        // The valley favours low bucket counts lying away from both peaks,
                        // weighting the distance from the darker peak squared.
                        int score = (maxBucketCount - buckets[valley]) * ((secondPeak - valley) * (fromFirst * fromFirst));
                        if (score > bestValleyScore) {
                            bestValley = valley;
                            bestValleyScore = score;
                        }
                        valley--;
                    }
                    // A bucket index maps back to luminance by times 8, so bucket 12 gives 96, and
                    // only pixels strictly below it are set.
                    int blackPoint = bestValley << 3;
                    byte[] luminances = source.a();
                    for (int pixelY = 0; pixelY < height; pixelY++) {
                        int offset = pixelY * width;
                        for (int pixelX = 0; pixelX < width; pixelX++) {
                            if ((luminances[offset + pixelX] & 255) < blackPoint) {
                                result.d(pixelX, pixelY);
                            }
                        }
                    }
                    binarizer.d = result;
                }
                matrix = binarizer.d;
            }
            this.secondary = matrix;
        }
        return (ae.b_2) this.secondary;
    }

    @Override
    public EGLSurface q(EGLDisplay eGLDisplay, Object surface, int colorTransfer, boolean encoderInput) throws p6.m_2 {
        return ((ga.s_2) this.primary).q(eGLDisplay, surface, colorTransfer, encoderInput);
    }

    /**
     * The file is resolved once under this instance's lock; its name includes the value of c().
     */
    public File getPersistenceFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    ((ad.g_2) this.secondary).a();
                    this.primary = new File(((ad.g_2) this.secondary).a_3.getFilesDir(), "PersistedInstallation." + ((ad.g_2) this.secondary).c() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    public MeasurePolicy getSettings() {
        return (MeasurePolicy) ((MutableState) this.secondary).getValue();
    }

    /**
     * The map is copied on the first call; later changes to primary are not visible through the
     * returned map.
     */
    public synchronized Map getUnmodifiableMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // The password is never put into the string.
                return tf.y_2.e("Ticket(userId=", (String) this.primary, ", password=<redacted>)");
            case 9:
                return "QualitySelector{preferredQualities=" + ((List) this.primary) + ", fallbackStrategy=" + ((FallbackStrategy) this.secondary) + "}";
            case 20:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            case 25:
                try {
                    // A failed binarization prints as an empty string.
                    return binarizeImage().toString();
                } catch (zd.f_2 e) {
                    return "";
                }
            default:
                return super.toString();
        }
    }

    /**
     * The keys written here must match those read in readInstallation.
     */
    public void writeInstallation(rd.b_2 entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.a);
            json.put("Status", r.v_2.i(entry.b));
            json.put("AuthToken", entry.c);
            json.put("RefreshToken", entry.d);
            json.put("TokenCreationEpochInSecs", entry.f);
            json.put("ExpiresInSecs", entry.e);
            json.put("FisError", entry.g);
            ad.g_2 app = (ad.g_2) this.secondary;
            app.a();
            // Writing a temp file in the same directory and renaming it over the target means a
            // reader sees either the old or the whole new file.
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", app.a_3.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getPersistenceFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * The channel is kept in secondary so the lock lasts as long as this instance; a second call
     * does nothing. FileChannel.lock blocks until the lock is granted.
     */
    public void lockFile() throws IOException {
        String path = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                FileChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                throw new IllegalStateException(tf.y_2.e("Unable to lock file: '", path, "'."), e);
            }
        }
    }

    @Override
    public void w(Throwable error) {
        int target = ((j0.o_2) this.primary).f;
        if (target == 2 && (error instanceof CancellationException)) {
            th.a_2.g("DualSurfaceProcessorNode");
            return;
        }
        fj.g_2.u(target);
        th.a_2.R("DualSurfaceProcessorNode");
    }

    /**
     * A missing or unparsable file reads as an empty object, so every field falls back to its
     * default.
     */
    public rd.b_2 readInstallation() {
        JSONObject json;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getPersistenceFile())) {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String optString = json.optString("Fid", null);
        int optInt = json.optInt("Status", 0);
        String optString2 = json.optString("AuthToken", null);
        String optString3 = json.optString("RefreshToken", null);
        long optLong = json.optLong("TokenCreationEpochInSecs", 0);
        long optLong2 = json.optLong("ExpiresInSecs", 0);
        String optString4 = json.optString("FisError", null);
        // Status is an index into 5 values; a stored number outside 0 to 4 throws, and a status of
        // 0 ends in the NullPointerException below.
        int status = r.v_2.l(5)[optInt];
        if (status != 0) {
            String missing = status == 0 ? " registrationStatus" : "";
            if (missing.isEmpty()) {
                return new rd.b_2(optString, optString2, optString3, optString4, optLong2, status, optLong);
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        throw new NullPointerException("Null registrationStatus");
    }

    /**
     * When rename fails, for example across file systems, the file is copied and then the source
     * deleted; the target path is returned either way.
     */
    public File moveFileTo(File source, String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(name, "name");
        File directory = new File((File) this.primary, id);
        directory.mkdirs();
        File target = new File(directory, name);
        if (!source.renameTo(target)) {
            mh.k_2.R(source, target);
            source.delete();
        }
        return target;
    }

    @Override
    public m6.w z(int textureId, int width, int height) {
        return ((ga.s_2) this.primary).z(textureId, width, height);
    }

    /**
     * Both fields start null.
     */
    public TaggedWrapper(int kindValue, boolean flag) {
        this.kind = kindValue;
    }

    /**
     * The first object goes to secondary and the third to primary; the boolean is not stored.
     */
    public TaggedWrapper(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public TaggedWrapper(Object obj) {
        this.kind = 20;
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    public TaggedWrapper(z3.h0_2 holder, MeasurePolicy settings) {
        this.kind = 24;
        this.primary = holder;
        this.secondary = SnapshotStateKt.mutableStateOf(settings, SnapshotStateKt.structuralEqualityPolicy());
    }

    public TaggedWrapper(ae.g_2 binarizer) {
        this.kind = 25;
        this.primary = binarizer;
    }

    /**
     * The lock path is the given path with ".lck" appended.
     */
    public TaggedWrapper(String str) {
        this.kind = 2;
        this.primary = str.concat(".lck");
    }

    public TaggedWrapper(File file) {
        this.kind = 1;
        this.primary = file;
        this.secondary = d0.i.x(new ValueMapper(29));
    }

    public TaggedWrapper(ad.g_2 app) {
        this.kind = 14;
        this.secondary = app;
    }

    public TaggedWrapper(String str, String str2) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(str2, "password");
        this.primary = str;
        this.secondary = str2;
    }

    public TaggedWrapper(t1.u_2 keyFunction) {
        this.kind = 16;
        this.primary = keyFunction;
        h0_2 emptyCounts = v0_2.a;
        // Each instance gets its own count table, so separate wrappers never share counts.
        this.secondary = new h0_2();
    }

    public TaggedWrapper(List list, FallbackStrategy fallbackStrategy) {
        this.kind = 9;
        // An empty list is allowed only when the strategy is not FallbackStrategy.c; the list is
        // copied, so later changes by the caller are not seen.
        r3.c_2.y("No preferred quality and fallback strategy.", !list.isEmpty() || fallbackStrategy != FallbackStrategy.c);
        this.primary = Collections.unmodifiableList(new ArrayList(list));
        this.secondary = fallbackStrategy;
    }

    public TaggedWrapper(m1_2 matrix, int[] iArr) {
        this.kind = 11;
        this.primary = rc.p0_2.l(matrix);
        this.secondary = iArr;
    }

    /**
     * Every id gets its own r1_2, all sharing one wb.f_2; a camera manager is created when obj is
     * not an s.s_2.
     */
    public TaggedWrapper(Context context, Object obj, LinkedHashSet linkedHashSet) throws y.q_2 {
        this.kind = 13;
        wb.f_2 sharedHelper = new wb.f_2();
        this.primary = new HashMap();
        this.secondary = sharedHelper;
        s.s_2 cameraManager = obj instanceof s.s_2 ? (s.s_2) obj : null;
        if (cameraManager == null) {
            cameraManager = s.s_2.a(context, c0.q_2.B());
        }
        for (String str : (LinkedHashSet<String>) linkedHashSet) {
            ((HashMap) this.primary).put(str, new r1_2(context, str, cameraManager, (wb.f_2) this.secondary));
        }
    }

    public TaggedWrapper(String str, DatabaseHolder dao) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.primary = str;
        this.secondary = dao;
    }

    public TaggedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.primary = new HashMap();
                return;
            case 17:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            case 19:
                this.primary = new ga.s_2(21);
                return;
            default:
                this.primary = new u3.c_2(0);
                this.secondary = new u3.c_2(0);
                return;
        }
    }
}
