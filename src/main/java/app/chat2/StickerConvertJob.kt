/*
 * Base64-encodes the compressed bytes and sends them, with the paired string and the dimensions,
 * as a sticker-create request. The raw Response is returned for the caller to interpret.
 */
package app.chat2

import app.network.StickerCreateRequest
import app.network.StickerResponse
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import retrofit2.Response

class StickerConvertJob(
    private val owner: ChatMediaViewModel,
    private val pair: Pair<ByteArray, String>,
    private val width: Int,
    private val height: Int
) {
    @OptIn(ExperimentalEncodingApi::class)
    suspend operator fun invoke(): Response<StickerResponse> = owner.uploadApi.createSticker(
        StickerCreateRequest(
            Base64.encode(pair.first), pair.second, width, height
        )
    )
}
