/*
 * Wraps MessageRepository's reaction and receipt API calls; the two receipt helpers differ only in
 * whether ReceiptRequest's second field is null or repeats the type.
 */
package app.chat

import app.network.ReactRequest
import app.network.ReceiptRequest

suspend fun MessageRepository.addReactionRequest(id: String, emoji: String) =
    api.react(id, ReactRequest(emoji))

suspend fun MessageRepository.sendReceiptRequest(id: String, type: String) =
    api.sendReceipt(id, ReceiptRequest(type, null))

suspend fun MessageRepository.sendReceiptPairRequest(id: String, type: String) =
    api.sendReceipt(id, ReceiptRequest(type, type))
