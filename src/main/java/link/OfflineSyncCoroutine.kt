/*
 * Passes a shown QR's id and secret to authStore to cancel or fetch the link.
 */
package link

internal suspend fun LinkManager.cancelOfflineLink(linkQr: QrShowing) = authStore.cancelLinkWithoutBody(linkQr.id, linkQr.secret)

internal suspend fun LinkManager.fetchOfflineLink(
  linkQr: QrShowing,
) = authStore.getLink(linkQr.id, linkQr.secret)
