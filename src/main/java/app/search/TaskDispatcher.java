package app.search;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import app.chat2.ChatMediaViewModel;
import app.dialog.GroupUtils;
import app.dispatch4.LaunchBlock;
import app.dispatch4.SemanticsActionDispatcher;
import app.events.EventCallback;
import app.events.EventSource;
import app.index.IndexBuilder;
import app.media6.MediaCache;
import app.playback.CallSnapshot;
import app.playback.PlaybackBlock;
import app.provider.ProviderUtils;
import app.provider.ValueProvider;
import app.sync4.MediaJobEntity;
import app.ui2.WhisperFunctionRef;
import app.whisper2.PlayerHolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlin.collections.CollectionsKt;

/**
 * Each instance runs one fixed task chosen by kind, with target cast to the type that case
 * expects. A target of any other type fails with ClassCastException. Any kind above 28 falls to
 * the default branch.
 */
public final class TaskDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The cases throw checked exceptions (I/O, URI parsing, rethrown decode errors). They
        // escape through sneakyThrow because invoke declares none.
        try {
            switch (this.kind) {
                case 0:
                    ((WhisperFunctionRef) this.target).invoke(SearchTab.CHATS);
                    return Unit.INSTANCE;
                case 1:
                    ((WhisperFunctionRef) this.target).invoke(SearchTab.MESSAGES);
                    return Unit.INSTANCE;
                case 2: {
                    Function0 function0 = ((j1.a0_2) this.target).F0;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // Returns TRUE even when F0 is null, so callers see the event as handled
                    // either way.
                    return Boolean.TRUE;
                }
                case 3: {
                    j1.n1_2 mediaHolder = (j1.n1_2) this.target;
                    j1.k_2 mediaSetup = (j1.k_2) z3.f_2.i(mediaHolder, j1.d1_2.a);
                    // w0 is always rebuilt from v0. When the lookup yields null, both fields
                    // become null together.
                    mediaHolder.v0 = mediaSetup;
                    j1.j_2 mediaEnvironment = null;
                    if (mediaSetup != null) {
                        Context context = mediaSetup.a;
                        w4.c_2 density = mediaSetup.b;
                        long j = mediaSetup.c;
                        p1.v0_2 timeSource = mediaSetup.d;
                        mediaEnvironment = new j1.j_2(context, density, j, timeSource);
                    }
                    mediaHolder.w0 = mediaEnvironment;
                    return Unit.INSTANCE;
                }
                case 4:
                    z3.f_2.m((k2.a_2) this.target);
                    return Unit.INSTANCE;
                case 5: {
                    Pair pair = (Pair) this.target;
                    return CollectionsKt.listOf(pair);
                }
                case 6: {
                    Context context2 = (Context) ((r.o1_2) this.target).a;
                    // Cache share of the app memory class: 20% normally, 15% on low-RAM devices.
                    // If the service lookup fails, the 20% default stays.
                    double d = 0.2d;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    if (!(0.0d <= d ? d <= 1.0d : false)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    c7.v_2 lruPolicy = new c7.v_2(9, (byte) 0);
                    int memoryClass;
                    try {
                        Object systemService2 = context2.getSystemService(ActivityManager.class);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // Bit 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so large-heap apps size
                        // from the large memory class.
                        memoryClass = (context2.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception unused2) {
                        // Fallback when the memory class can't be read.
                        memoryClass = 256;
                    }
                    // memoryClass is in megabytes. With the 256 fallback and 0.2, the budget is
                    // 0.2 * 256 * 1048576 = 53687091 bytes.
                    return new ta.c_2(new he.x_2((long) (d * (memoryClass * 1048576L)), lruPolicy), lruPolicy);
                }
                case 7:
                    return (PlaybackBlock) ProviderUtils.unwrap(((ValueProvider) this.target).provide());
                case 8:
                    return ((CallSnapshot) this.target).state;
                case 9: {
                    m2.o_2 scaleInput = (m2.o_2) this.target;
                    return new w4.f_2(x9.x_2.m0(m2.p_2.d, m2.p_2.e, scaleInput.a()));
                }
                case 10: {
                    LaunchBlock launchBlock = (LaunchBlock) this.target;
                    if (!((Boolean) launchBlock.loading.getValue()).booleanValue()) {
                        Function0 function02 = launchBlock.callback;
                        if (function02 != null) {
                            function02.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    lj.e_2 classpathScan = (lj.e_2) this.target;
                    ClassLoader classLoader = classpathScan.W;
                    kj.n_2 fileSystem = classpathScan.X;
                    // Directory roots come first: only file: URLs are kept, each paired with the
                    // plain file system. Other protocols are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList list2 = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        Pair pair22 = null;
                        if ("file".equals(url.getProtocol())) {
                            String ignored = kj.w.V;
                            URI uri = url.toURI();
                            kj.w path = tb.g_2.x(new File(uri));
                            pair22 = new Pair(fileSystem, path);
                        }
                        if (pair22 != null) {
                            arrayList.add(pair22);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList list3 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        URL url2 = (URL) it2.next();
                        String url3 = url2.toString();
                        Pair pair23 = null;
                        int indexOfFrom;
                        // Archive roots come from manifests inside jar:file: URLs. The search for
                        // "!" starts past the "jar:" prefix.
                        if (StringsKt.startsWith(url3, "jar:file:", false) && (indexOfFrom = StringsKt.lastIndexOf(url3, "!", StringsKt.getLastIndex(url3), false)) != -1) {
                            String ignored2 = kj.w.V;
                            // Strips "jar:" and the entry path. For example,
                            // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" becomes "file:/x/a.jar".
                            String substring = url3.substring(4, indexOfFrom);
                            URI create = URI.create(substring);
                            kj.h0_2 archive = lj.b_2.d(tb.g_2.x(new File(create)), fileSystem, new SemanticsActionDispatcher(8));
                            kj.w archiveRoot = lj.e_2.Z;
                            pair23 = new Pair(archive, archiveRoot);
                        }
                        if (pair23 != null) {
                            arrayList2.add(pair23);
                        }
                    }
                    // Directory entries precede archive entries in the result.
                    return CollectionsKt.plus(arrayList, arrayList2);
                }
                case 12: {
                    EventSource eventSource = (EventSource) this.target;
                    eventSource.getBus().dispatch(new EventCallback(eventSource, 0));
                    return Unit.INSTANCE;
                }
                case 13: {
                    mi.d_2 polymorphicHolder = (mi.d_2) this.target;
                    oi.h_2 descriptor = y9.p_2.N("kotlinx.serialization.Polymorphic", oi.c_2.c, new SerialDescriptor[0], new li.b_2(1, polymorphicHolder));
                    return new oi.b_2(descriptor, polymorphicHolder.a);
                }
                case 14:
                    return y9.p_2.N("com.ixsator.hams.editor.Layer", oi.c_2.d, new SerialDescriptor[0], new mi.e_2((mi.f_2) this.target, 0));
                case 15: {
                    na.d_2 imageRequest = (na.d_2) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ya.n_2 decodeConfig = imageRequest.b;
                    kj.j_2 openStream = ((na.o_2) imageRequest.d).r0();
                    mj.w errorTrackingSource = new mj.w(openStream);
                    kj.z_2 buffer = ad.b_2.g(errorTrackingSource);
                    // The first pass reads only bounds and MIME type. Sample size and config must
                    // be chosen before the real decode, which reads from buffer itself.
                    options.inJustDecodeBounds = true;
                    kj.z_2 buffer2 = ad.b_2.g(new kj.x_2(buffer));
                    BitmapFactory.decodeStream(new kj.g_2(buffer2, 1), null, options);
                    // The wrapper records read failures. Checking it after every pass surfaces an
                    // I/O error instead of a half-read decode.
                    Exception exc = (Exception) errorTrackingSource.W;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = na.m_2.a;
                    String outMimeType = options.outMimeType;
                    ((na.l_2) imageRequest.e).getClass();
                    na.j_2 toOrientationInfo;
                    // Only these formats carry EXIF orientation data.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("image/webp")
                            || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"))) {
                        boolean ignoredExif = d6.g_2.v;
                        kj.z_2 peekBuffer = ad.b_2.g(new kj.x_2(buffer));
                        d6.g_2 exif = new d6.g_2(new na.k_2(new kj.g_2(peekBuffer, 1)));
                        int orientation = exif.d(1, "Orientation");
                        // EXIF orientations 2, 4, 5 and 7 are mirrored. The switch maps 3/4 to
                        // 180, 5/8 to 270 and 6/7 to 90. For example, 7 gives mirrored plus 90
                        // degrees.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int degrees;
                        switch (exif.d(1, "Orientation")) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        toOrientationInfo = new na.j_2(flipped, degrees);
                    } else {
                        // Other formats, or an unknown type, get the no-transform default.
                        toOrientationInfo = na.j_2.c;
                    }
                    int rotation = toOrientationInfo.b;
                    boolean mirrored = toOrientationInfo.a;
                    Exception exc2 = (Exception) errorTrackingSource.W;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        a7.c_2 colorSpaceKey = ya.i.c;
                        if ((ColorSpace) ka.n_2.e(decodeConfig, colorSpaceKey) != null) {
                            s.a_2.k(options, (ColorSpace) ka.n_2.e(decodeConfig, colorSpaceKey));
                        }
                    }
                    boolean premultiplied = (Boolean) ka.n_2.e(decodeConfig, ya.i.d);
                    Context context3 = decodeConfig.a;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config bitmapConfig = (Bitmap.Config) ka.n_2.e(decodeConfig, ya.i.b);
                    // Mirrored or rotated images are redrawn through a software Canvas, so a
                    // hardware or missing config is replaced with ARGB_8888.
                    if ((mirrored || rotation > 0) && (bitmapConfig == null || GroupUtils.isHardwareConfig(bitmapConfig))) {
                        bitmapConfig = Bitmap.Config.ARGB_8888;
                    }
                    // When the option at ya.i.g is set, JPEG drops to RGB_565, since JPEG has no
                    // alpha channel.
                    if ((Boolean) ka.n_2.e(decodeConfig, ya.i.g) && bitmapConfig == Bitmap.Config.ARGB_8888 && "image/jpeg".equals(options.outMimeType)) {
                        bitmapConfig = Bitmap.Config.RGB_565;
                    }
                    // A half-float source keeps RGBA_F16 unless a hardware bitmap was requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && bitmapConfig != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : bitmapConfig;
                    int outWidth = options.outWidth;
                    int outHeight;
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // For 90/270 rotations, width and height are swapped so the target size
                        // applies to the image as displayed.
                        int imageWidth = (rotation != 90 && rotation != 270) ? outWidth : outHeight;
                        int imageHeight = (rotation != 90 && rotation != 270) ? outHeight : outWidth;
                        za.h_2 size = decodeConfig.b;
                        za.g_2 fitMode = decodeConfig.c;
                        long packedDstSize = ua.g_2.h(imageWidth, imageHeight, size, fitMode, (za.h_2) ka.n_2.e(decodeConfig, ya.h_2.b));
                        // The packed result holds width in the high 32 bits and height in the low
                        // 32.
                        int dstWidth = (int) (packedDstSize >> 32);
                        int dstHeight = (int) (packedDstSize & 4294967295L);
                        // Integer division makes the ratio 0 when the target exceeds the source.
                        // highestOneBit(0) is 0, which the clamp below lifts to 1.
                        int highestOneBit = Integer.highestOneBit(imageWidth / dstWidth);
                        int highestOneBit2 = Integer.highestOneBit(imageHeight / dstHeight);
                        int ordinal = fitMode.ordinal();
                        int sampleSize;
                        if (ordinal == 0) {
                            // Example: 3000x2000 into 1000x1000 gives ratios 3 and 2. Both round
                            // down to 2, so sampleSize is 2.
                            sampleSize = Math.min(highestOneBit, highestOneBit2);
                        } else if (ordinal == 1) {
                            sampleSize = Math.max(highestOneBit, highestOneBit2);
                        } else {
                            throw new bh.f_2(0);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // Leftover scale after sampling. In the example it is 1000/1500 = 0.667
                        // for width and 1000/1000 = 1.0 for height. Ordinal 0 keeps 1.0, ordinal 1
                        // keeps 0.667.
                        double widthScale = dstWidth / (imageWidth / sample);
                        double heightScale = dstHeight / (imageHeight / sample);
                        int ordinal2 = fitMode.ordinal();
                        double min;
                        if (ordinal2 == 0) {
                            min = Math.max(widthScale, heightScale);
                        } else if (ordinal2 == 1) {
                            min = Math.min(widthScale, heightScale);
                        } else {
                            throw new bh.f_2(0);
                        }
                        // Inexact requests are never upscaled.
                        if (decodeConfig.d == za.d_2.INEXACT && min > 1.0d) {
                            min = 1.0d;
                        }
                        boolean unscaled = min == 1.0d;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (min > 1.0d) {
                                // The scale is expressed as the density ratio
                                // inTargetDensity/inDensity. Pinning one side at Integer.MAX_VALUE
                                // keeps the most precision. For example, 0.5 gives MAX_VALUE over
                                // MAX_VALUE/2 inverted, so the target is half.
                                options.inDensity = th.a_2.H(Integer.MAX_VALUE / min);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = th.a_2.H(Integer.MAX_VALUE * min);
                            }
                        }
                    } else {
                        // Without valid bounds, decode at full size and let BitmapFactory report
                        // the failure.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(new kj.g_2(buffer, 1), null, options);
                    } catch (Throwable thrown) {
                        // On a decode throw, buffer and the error go to the helper before
                        // rethrowing. On success, buffer is closed directly below.
                        a.a_2.z(buffer, thrown);
                        throw thrown;
                    }
                    buffer.close();
                    Exception exc3 = (Exception) errorTrackingSource.W;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Density is set to the display's so the drawable is not rescaled again when
                    // drawn.
                    bitmap.setDensity(context3.getResources().getDisplayMetrics().densityDpi);
                    if (mirrored || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float width = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (mirrored) {
                            // Mirror first, then rotate, both about the centre. mapRect then gives
                            // the rotated bounds, which may be negative, and the translation moves
                            // them back to the origin.
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap createBitmap;
                        if (rotation != 90 && rotation != 270) {
                            Bitmap.Config sourceConfig = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), sourceConfig == null ? Bitmap.Config.ARGB_8888 : sourceConfig);
                        } else {
                            Bitmap.Config sourceConfig = bitmap.getConfig();
                            // Quarter turns swap the output dimensions.
                            createBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), sourceConfig == null ? Bitmap.Config.ARGB_8888 : sourceConfig);
                        }
                        new Canvas(createBitmap).drawBitmap(bitmap, matrix, na.m_2.a);
                        // The source bitmap is recycled once drawn, so only the transformed copy
                        // is returned.
                        bitmap.recycle();
                        bitmap = createBitmap;
                    }
                    Resources resources3 = context3.getResources();
                    ka.j_2 image = ka.n_2.c(new BitmapDrawable(resources3, bitmap));
                    // The second argument is true whenever the image was subsampled or
                    // density-scaled.
                    return new na.h_2(image, options.inSampleSize > 1 || options.inScaled);
                }
                case 16:
                    ((IndexBuilder) this.target).cachedSnapshot = null;
                    return Unit.INSTANCE;
                case 17: {
                    o2.y1_2 recomposerImpl = (o2.y1_2) this.target;
                    ci.j_2 frameAwaiter;
                    // The awaiter is taken and the state checked under the lock. At or before
                    // ShuttingDown, the awaiter will never resume, so a CancellationException is
                    // thrown with the stored failure as its cause.
                    synchronized (recomposerImpl.b) {
                        frameAwaiter = recomposerImpl.w();
                        if (((o2.v1_2) recomposerImpl.t.getValue()).compareTo(o2.v1_2.ShuttingDown) <= 0) {
                            Throwable failure = recomposerImpl.d;
                            CancellationException exception = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            exception.initCause(failure);
                            throw exception;
                        }
                    }
                    // Resumed after the lock is released, so the resumed code does not run while
                    // holding it.
                    if (frameAwaiter != null) {
                        Unit unit = Unit.INSTANCE;
                        ((ci.l_2) frameAwaiter).e(unit);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ExoPlayer exoPlayer = ((PlayerHolder) this.target).player;
                    if (exoPlayer != null) {
                        h1.s1_2 controls = (h1.s1_2) exoPlayer;
                        // Toggles playback. When W() returns 4, z(5, 0L) runs before w() resumes.
                        if (controls.u()) {
                            controls.v();
                        } else {
                            if (((ExoPlayer) exoPlayer).W() == 4) {
                                // No action when player is null.
                                controls.z(5, 0L);
                            }
                            controls.w();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    u1.m_2 snapshot = ((u1.u_2) this.target).g();
                    u1.p_2 visibleItem = (u1.p_2) CollectionsKt.lastOrNull((List) snapshot.m);
                    int itemIndex = visibleItem != null ? visibleItem.a : 0;
                    int totalCount = snapshot.l;
                    // True once the last visible item is within 4 of the end. With 20 items, that
                    // is from index 16. An empty snapshot gives false.
                    return Boolean.valueOf(totalCount > 0 && itemIndex >= totalCount - 4);
                }
                case 20: {
                    oi.h_2 descriptor = (oi.h_2) this.target;
                    return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.k);
                }
                case 21:
                    return y9.p_2.N("kotlin.Unit", oi.k_2.f, new SerialDescriptor[0], new li.b_2(18, (qi.t0) this.target));
                case 22: {
                    r9.g_2 dbConfig = (r9.g_2) this.target;
                    String name = dbConfig.V;
                    SQLiteOpenHelper databaseHelper;
                    // Only when a name exists and X is set does the file go into the no-backup
                    // directory, by absolute path. Otherwise the name goes unchanged to the
                    // helper, and a null name opens an in-memory SQLite database.
                    if (name != null && dbConfig.X) {
                        Context context4 = dbConfig.U;
                        File file = new File(context4.getNoBackupFilesDir(), name);
                        Context context5 = dbConfig.U;
                        String absolutePath = file.getAbsolutePath();
                        o2.b0_2 callbackHolder = new o2.b0_2(15);
                        q6.e_2 errorHandler = dbConfig.W;
                        databaseHelper = new r9.f_2(context5, absolutePath, callbackHolder, errorHandler, dbConfig.Y);
                    } else {
                        databaseHelper = new r9.f_2(dbConfig.U, dbConfig.V, new o2.b0_2(15), dbConfig.W, dbConfig.Y);
                    }
                    // WAL is configured before the helper is returned, so it applies on first
                    // open.
                    databaseHelper.setWriteAheadLoggingEnabled(dbConfig.a0);
                    return databaseHelper;
                }
                case 23:
                    return ((MediaJobEntity) this.target).clientId;
                case 24: {
                    File file2 = (File) this.target;
                    return new RandomAccessFile(file2, "r");
                }
                case 25: {
                    MediaCache mediaCache = (MediaCache) this.target;
                    Object obj = t6.u_2.k;
                    return new t6.u_2(mediaCache.cacheDir, new t6.r_2(536870912L), mediaCache.cacheDb);
                }
                // Same toggle as case 18, applied to a player that is known to be non-null.
                case 26: {
                    ExoPlayer exoPlayer2 = (ExoPlayer) this.target;
                    h1.s1_2 controls2 = (h1.s1_2) exoPlayer2;
                    if (controls2.u()) {
                        controls2.v();
                    } else {
                        if (((ExoPlayer) exoPlayer2).W() == 4) {
                            controls2.z(5, 0L);
                        }
                        controls2.w();
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    ((ChatMediaViewModel) this.target).setGroupMode(false);
                    return Unit.INSTANCE;
                case 28: {
                    u4.b_2 shaderCache = (u4.b_2) this.target;
                    MutableState sizeState = shaderCache.W;
                    // No result while the size equals the sentinel constant or g3.e_2.e reports
                    // true for it.
                    if (((g3.e_2) sizeState.getValue()).a != 9205357640488583168L && !g3.e_2.e(((g3.e_2) sizeState.getValue()).a)) {
                        return shaderCache.U.b(((g3.e_2) sizeState.getValue()).a);
                    }
                    return null;
                }
                default:
                    return ((ka.s_2) this.target).c();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions raised by the cases without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
