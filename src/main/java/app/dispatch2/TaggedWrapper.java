package app.dispatch2;

import app.sync4.DatabaseHolder;
import app.whisper.WhisperJob;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * One class serves many roles chosen by kind; what primary and secondary hold depends on the
 * constructor used, and toString switches on the same kind.
 *
 * The program builds three of them: kind 1, the whisper outbox's job file store (primary is the
 * "whisper-outbox" folder, secondary the Json that reads and writes each job's job.json); kind 6,
 * the sign-up ticket that SessionCache keeps (primary the user id, secondary the password); and
 * kind 12, the user id and database pair that CallbackHolder.currentState hands out. The minifier
 * had merged into this class the internal code of libraries that carry it themselves and that
 * nothing in the program builds through this class, so those kinds are gone: CameraX (the
 * quality selector, kind 9; the per-camera characteristics map, kind 13), media3's GL helpers
 * (EGL context and surface creation, kind 19, and its texture output), ZXing's hybrid binarizer
 * (kind 25) and perspective matrix (kind 11), Firebase installations' persisted-installation file
 * (kind 14) and its file lock (kind 2), Compose text's edit-command buffer and emoji span
 * rasterizer, Retrofit's call adapter and parameterized type, Compose's lazy-layout key counts
 * (kind 16), measure-policy holder (kind 24) and class-name string builder (kind 20), and WebRTC's
 * SdpObserver (WebRtcCallSession makes its own observers).
 */
public final class TaggedWrapper {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedWrapper(int kindValue, Object primaryValue, Object secondaryValue) {
        this.kind = kindValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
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
        FilesKt.writeText(tempFile, ((Json) this.secondary).encodeToString((KSerializer) WhisperJob.Companion.serializer(), whisperJob), Charsets.UTF_8);
        File jobFile = new File(directory, "job.json");
        if (!tempFile.renameTo(jobFile)) {
            jobFile.delete();
            tempFile.renameTo(jobFile);
        }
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
                result = (WhisperJob) ((Json) this.secondary).decodeFromString((KSerializer) WhisperJob.Companion.serializer(), FilesKt.readText(new File(directory, "job.json"), Charsets.UTF_8));
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            if (!(result instanceof Result.Failure)) {
                whisperJob = (WhisperJob) result;
            } else {
                whisperJob = null;
            }
            if (whisperJob == null) {
                if (now - directory.lastModified() > 3600000) {
                    FilesKt.deleteRecursively(directory);
                }
                whisperJob = null;
            }
            if (whisperJob != null) {
                jobs.add(whisperJob);
            }
        }
        return jobs;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // The password is never put into the string.
                return "Ticket(userId=" + ((String) this.primary) + ", password=<redacted>)";
            default:
                return super.toString();
        }
    }

    public TaggedWrapper(File file) {
        this.kind = 1;
        this.primary = file;
        this.secondary = JsonKt.Json(Json.Default, TaggedWrapper::configureJobJson);
    }

    /**
     * The job files' Json: defaults are written out and unknown keys are skipped. This is kind 29
     * of the merged lambda group app.ui2.ValueMapper (its builder sets encodeDefaults and
     * ignoreUnknownKeys), which waits on screens A's names; the job store builds it here.
     */
    private static Unit configureJobJson(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setEncodeDefaults(true);
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public TaggedWrapper(String str, String str2) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(str2, "password");
        this.primary = str;
        this.secondary = str2;
    }

    public TaggedWrapper(String str, DatabaseHolder dao) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.primary = str;
        this.secondary = dao;
    }
}
