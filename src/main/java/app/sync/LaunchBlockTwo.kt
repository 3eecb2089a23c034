package app.sync

import android.content.SharedPreferences

/**
 * The group-sync preferences file ("hams_group_sync"), where the hydration keeps, per device,
 * when it last synced ("synced.<deviceId>").
 */
class LaunchBlockTwo(val prefs: SharedPreferences)
