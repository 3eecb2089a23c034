package delivery

import android.content.ComponentName
import android.content.Intent
import android.os.Build

/**
 * The phone makers whose own battery or start-up managers can stop the app from receiving
 * messages in the background; the delivery settings point at their screens. [OTHER] is any
 * other phone.
 */
enum class OemBrand {
    HONOR,
    HUAWEI,
    XIAOMI,
    SAMSUNG,
    OPPO,
    VIVO,
    OTHER;

    companion object {
        /** The maker of this phone, from its manufacturer and brand names. */
        @JvmStatic
        fun detect(): OemBrand {
            val names = "${Build.MANUFACTURER} ${Build.BRAND}".lowercase()
            return when {
                "honor" in names -> HONOR
                "huawei" in names -> HUAWEI
                "xiaomi" in names || "redmi" in names || "poco" in names -> XIAOMI
                "samsung" in names -> SAMSUNG
                "oppo" in names || "realme" in names || "oneplus" in names -> OPPO
                "vivo" in names || "iqoo" in names -> VIVO
                else -> OTHER
            }
        }

        /** An intent that opens the activity [className] of the app [packageName]. */
        @JvmStatic
        fun intentFor(packageName: String, className: String): Intent =
            Intent().setComponent(ComponentName(packageName, className))
    }
}
