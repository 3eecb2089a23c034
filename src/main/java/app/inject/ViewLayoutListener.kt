package app.inject

import android.os.Build
import android.view.TextureView
import android.view.View
import app.media4.applyVideoTransform
import com.ixsator.hams.MainActivity
import editor.EditDoc

/**
 * One listener class serves several layout targets. `kind` picks the branch, and `target` must
 * have the type that branch casts to, or the cast throws. The minifier also merged library
 * listeners into this class (a popup anchor, a panel measurer, a collapsing toolbar); nothing in
 * the program builds those kinds and their libraries carry them, so only the program's two
 * remain: 0 the activity's picture-in-picture params, 1 the video transform of an edited clip.
 */
class ViewLayoutListener(val kind: Int, val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        when (kind) {
            0 -> {
                val a = target as MainActivity
                // Picture-in-picture params need API 26 or higher and are not refreshed while
                // already in PiP. runCatching drops any failure from setting them.
                if (Build.VERSION.SDK_INT >= 26 && !a.isInPictureInPictureMode)
                    runCatching { a.setPictureInPictureParams(a.buildPipParams()) }
            }
            1 -> {
                val arr = target as Array<EditDoc>
                applyVideoTransform(arr, view as TextureView)
            }
        }
    }
}
