/*
 * Restarts the IconTextButton composable with the icon, texts, flags, color and click callback
 * captured when it was built. The first invoke argument is the Composer; the second is ignored.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordOperation implements Function2 {
	public final String path;
	/**
	 * Passed unchanged as the last argument of IconTextButton.
	 */
	public final int flags;
	public final boolean flag;
	public final Color config;
	public final String tag;
	public final ImageVector store;
	/**
	 * Changed mask, ORed with 1 and run through ComposerUtils.changedFlags on each invoke.
	 */
	public final int requestCode;
	public final String title;
	public final boolean muted;
	public final Function0 callback;
	
	@Override
	public final Object invoke(final Object o, final Object o2) {
		WhisperComposables.IconTextButton(store, path, muted, title, tag, flag, config, callback, (Composer) o, ComposerUtils.changedFlags(this.requestCode | 0x1), flags);
		return Unit.INSTANCE;
	}
	
	/**
	 * The parameter order follows IconTextButton's, except that the two int masks come last.
	 */
	public RecordOperation(final ImageVector store, final String path, final boolean muted, final String title, final String tag, final boolean flag, final Color config, final Function0 callback, final int requestCode, final int flags) {
		this.store = store;
		this.path = path;
		this.muted = muted;
		this.title = title;
		this.tag = tag;
		this.flag = flag;
		this.config = config;
		this.callback = callback;
		this.requestCode = requestCode;
		this.flags = flags;
	}
}
