/*
 * Subclass of e6.e_2 whose onCancel override ignores the cancel event.
 */
package app.util3;

import android.content.DialogInterface;

public class CancelDialog extends e6.e_2 {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
