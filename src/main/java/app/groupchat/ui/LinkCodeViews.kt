@file:JvmName("LinkCodeViews")

package app.groupchat.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

// The QR code view (ChatScreens.QrCode): a code drawn for another device's camera (a link code,
// a group's invitation).

/** [text] as a QR code of [size] pixels a side, black on white, with a one-module margin. */
private fun qrBitmap(text: String, size: Int): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
    val pixels = IntArray(size * size) { i -> if (matrix.get(i % size, i / size)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/** [text] as a QR code on white, 240 dp a side unless [modifier] sizes it. */
@Composable
fun QrCode(text: String, modifier: Modifier?) {
    val bitmap = remember(text) { qrBitmap(text, 512).asImageBitmap() }
    Image(
        bitmap,
        contentDescription = null,
        modifier = (modifier ?: Modifier).size(240.dp).background(Color.White).padding(8.dp).testTag("qr_code"),
    )
}
