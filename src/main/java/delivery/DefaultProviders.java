package delivery;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import androidx.compose.foundation.lazy.LazyListState;
import app.util2.AppHelpers;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.Unit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;

import kj.FileSystem;
import kj.JvmSystemFileSystem;
import kj.Path;

import app.media5.RuntimeErrors;
import app.media5.SnapshotStates;

import oa.SizedDiskCache;

import p1.PageRequest;

import link.SendPlan;
import link.LinkViewDto;
import link.MsgRow;


import r9.SessionReflection;

import app.call3.ChatScreenKt2;

import kotlinx.serialization.json.JsonArraySerializer;
import ri.JsonLiteralSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import s1.LazyGridState;

import u1.LazyStaggeredGridState;

import app.chat.MuteSnap;

import app.chat2.ChatComponents;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory: index picks what invoke returns, and each call that constructs an object
 * builds a new one.
 */
public final class DefaultProviders implements Function0 {
    public final int index;

    public DefaultProviders(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Method result = null;
        switch (this.index) {
            case 0:
                return LedgerState.accessWakesFactory();
            case 1:
                return LedgerState.accessSuspectsFactory();
            case 2:
                return LedgerState.accessLateFactory();
            case 3:
                return LedgerState.accessMissedFactory();
            case 4:
                return LedgerState.accessDeprioritizedFactory();
            case 5:
                // This index must never be requested; it always throws.
                RuntimeErrors.throwIllegalState("Unexpected call to default provider");
                throw new KotlinNothingValueException(0);
            case 6: {
                JvmSystemFileSystem fileSystem = FileSystem.SYSTEM;
                Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");

                // The disk cache gets 2% of the volume's total size, clamped to 10 MB–250 MB.
                long maxSizeBytes = 10485760L;
                // Any failure creating the directory or reading StatFs keeps the 10 MB floor. A 64
                // GB volume yields 1.28 GB and is capped at 250 MB; a 1 GB volume gets 20 MB.
                try {
                    File file = directory.toFile();
                    // The mkdir result is ignored; StatFs only needs the path to exist.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long totalBytes = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
                    maxSizeBytes = AppHelpers.coerceIn((long) (0.02 * totalBytes), 10485760L, 262144000L);
                } catch (Exception e2) {
                }
                return new SizedDiskCache(maxSizeBytes, fileSystem, directory);
            }
            case 7:
                return SnapshotStates.mutableStateOf("");
            case 8:
                return new PageRequest();
            case 9:
                return MsgRow.childSerializer();
            case 10:
                return LinkViewDto.childSerializer();
            case 11:
                return SendPlan.childSerializer();
            case 12:
                return new LazyListState(0, 0);
            case 13:
                try {
                    // Non-public lookup. Returns null when the method is missing or cannot be made
                    // accessible.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable th) {
                }
                return result;
            case 14:
                try {
                    // Looks up the four-argument beginTransaction on the session method's return
                    // type. Null at any missing step or failure.
                    Method method = (Method) ((Lazy) SessionReflection.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                            return result;
                        }
                        return result;
                    }
                    return result;
                } catch (Throwable th2) {
                    return result;
                }
            case 15: {
                // Reading the static field forces its class to initialize. The value is discarded
                // and Unit returned.
                Set set = ChatScreenKt2.entries;
                return unit;
            }
            case 16:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 17:
                return SnapshotStates.mutableStateOf("");
            case 18:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 19:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 20:
                return JsonLiteralSerializer.descriptor;
            case 21:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 22:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 23:
                return new LazyGridState(0, 0);
            case 24:
                return MuteSnap.childSerializer();
            case 25:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 26: {
                // Reading the static field forces its class to initialize. The value is discarded
                // and Unit returned.
                float listHeight = ChatComponents.ListHeight;
                return unit;
            }
            case 27:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 28:
                return SnapshotStates.mutableStateOf(null);
            default:
                // Staggered grid state starting at the first item with offset 0.
                return new LazyStaggeredGridState(new int[]{0}, new int[]{0});
        }
    }
}
