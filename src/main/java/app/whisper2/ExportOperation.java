package app.whisper2;

import app.chat2.ChatComponentsKt;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import m2.TimerKt;
import kotlin.jvm.functions.Function2;

/**
 * Selects the call by kind: 0 is TintedIcon, 1 is TypingIndicator, and any other value is
 * runTimed. owner must be the Modifier2 or Function2 that branch casts to.
 */
public final class ExportOperation implements Function2 {
	public final int kind;
	public final long timeMs;
	public final Object owner;

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		switch (kind) {
			default: {
				// TintedIcon gets changed flags 0x31, while the other two branches get 0x1.
				TimerKt.runTimed(timeMs, (Function2) owner, (Composer) obj, ComposerUtils.changedFlags(0x1));
				return Unit.INSTANCE;
			}
			case 1: {
				ChatComponentsKt.TypingIndicator(timeMs, (Modifier) owner, (Composer) obj, ComposerUtils.changedFlags(0x1));
				return Unit.INSTANCE;
			}
			case 0: {
				WhisperComposables.TintedIcon(timeMs, (Modifier) owner, (Composer) obj, ComposerUtils.changedFlags(0x31));
				return Unit.INSTANCE;
			}
		}
	}
	
	public ExportOperation(final long timeMs, final Object owner, final int n, final int kind) {
		this.kind = kind;
		this.timeMs = timeMs;
		this.owner = owner;
	}
}
