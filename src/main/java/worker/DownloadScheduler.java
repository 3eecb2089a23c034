package worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ixsator.hams.work.MediaDownloadWorker;

/**
 * Puts a run of MediaDownloadWorker on WorkManager as unique work: policy is an ExistingWorkPolicy
 * and networkType a NetworkType, each by ordinal. MediaDownloadWorker uses it to come back for
 * the downloads it deferred, as "hams-media-down-wifi" (APPEND_OR_REPLACE, UNMETERED).
 */
public final class DownloadScheduler {
    public final Context context;

    public DownloadScheduler(Context context) {
        this.context = context;
    }

    public final void record(String uniqueName, int policy, int networkType) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MediaDownloadWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.values()[networkType]).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.values()[policy], request);
    }
}
