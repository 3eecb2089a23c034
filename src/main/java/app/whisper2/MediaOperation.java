/*
 * Restarts one of three media composables with the arguments captured at construction. The first
 * invoke argument is the Composer; the second is ignored. The stored changed mask is ORed with 1
 * and passed through ComposerUtils.changedFlags before the call.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import androidx.compose.ui.Modifier;
import app.whisper.Whisper;
import kotlin.Unit;
import java.io.File;
import kotlin.jvm.functions.Function2;

/**
 * Selects the composable by kind: 0 is StoryMedia, 1 is AttachmentPreview, and any other value is
 * mediaPreview (each restarts the composable that built it).
 */
public final class MediaOperation implements Function2 {
	public final int kind;
	public final Whisper mediaStoreObject;
	public final MediaCache2 displayName;
	public final Modifier likeCountState;
	public final File onMessageState;
	/**
	 * Changed mask from the caller. Only OR-ed with 1 and passed on, never read otherwise.
	 */
	public final int modifier;
	/**
	 * Passed unchanged as the last argument to whichever composable is chosen.
	 */
	public final int typeHint;

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		switch (kind) {
			default: {
				WhisperComposables.mediaPreview(mediaStoreObject, displayName, likeCountState, onMessageState, (Composer) obj, ComposerUtils.changedFlags(modifier | 0x1), typeHint);
				return Unit.INSTANCE;
			}
			case 0: {
				WhisperComposables.StoryMedia(mediaStoreObject, displayName, likeCountState, onMessageState, (Composer) obj, ComposerUtils.changedFlags(modifier | 0x1), typeHint);
				return Unit.INSTANCE;
			}
			case 1: {
				WhisperComposables.AttachmentPreview(mediaStoreObject, displayName, likeCountState, onMessageState, (Composer) obj, ComposerUtils.changedFlags(modifier | 0x1), typeHint);
				return Unit.INSTANCE;
			}
		}
	}
	
	/**
	 * Kind is the last parameter here, after the two int masks, so argument order matters.
	 */
	public MediaOperation(final Whisper mediaStoreObject, final MediaCache2 displayName, final Modifier likeCountState, final File onMessageState, final int modifier, final int typeHint, final int kind) {
		this.kind = kind;
		this.mediaStoreObject = mediaStoreObject;
		this.displayName = displayName;
		this.likeCountState = likeCountState;
		this.onMessageState = onMessageState;
		this.modifier = modifier;
		this.typeHint = typeHint;
	}
}
