package picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a picture from the device's documents: the picked picture's address, or null when the
 * picker was cancelled. [allowMultiple] lets the picker offer several, of which the first is kept.
 */
class PickPhotoContract(private val allowMultiple: Boolean) : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (intent == null) null else intent.data ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
}
