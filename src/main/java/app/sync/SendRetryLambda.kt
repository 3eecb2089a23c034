package app.sync

import app.network.AckRequest
import app.sync4.OutboxDaoImpl
import app.sync4.markSendFailed

/** Retries sending the item with the given [id]. */
internal fun SendRetrier.retryBlock(id: Long) = suspend { retry(this@retryBlock, id) }

/** Acknowledges the item with the given [id] at the relay. */
internal fun AckSender.ackBlock(id: Long) = suspend { api.ack(AckRequest(id)) }

/** Marks the item with the given [id] as not confirmed, with a tap-to-retry message. */
internal fun OutboxDaoImpl.unconfirmedBlock(id: Long) = suspend {
    // Nothing is marked until the returned lambda is invoked; each invocation marks the item
    // failed again with the same message.
    markSendFailed(
        id,
        "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u0623\u0643\u0651\u062f \u0645\u0646 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u2014 \u0627\u0636\u063a\u0637 \u0644\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
    )
}
