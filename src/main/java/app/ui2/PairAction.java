package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import delivery.OemBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delivery screen's button (kind 28): opens the maker's start-up manager where it has a known
 * one, else this app's system settings page (where the battery settings are), as a new task.
 */
public final class PairAction implements Function0 {
    public final int kind;
    public final Context context;
    public final OemBrand maker;

    public PairAction(int kind, Context context, OemBrand maker) {
        this.kind = kind;
        this.context = context;
        this.maker = maker;
    }

    @Override
    public final Object invoke() {
        Intent makerIntent;
        switch (maker) {
            case HONOR:
            case HUAWEI:
                makerIntent = OemBrand.intentFor("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case XIAOMI:
                makerIntent = OemBrand.intentFor("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            default:
                makerIntent = null;
                break;
        }
        if (makerIntent != null && open(makerIntent)) {
            return Unit.INSTANCE;
        }
        open(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
        return Unit.INSTANCE;
    }

    private boolean open(Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
