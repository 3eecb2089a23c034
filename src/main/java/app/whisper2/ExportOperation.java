package app.whisper2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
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
			case 0: {
				WhisperComposables.TintedIcon(timeMs, (Modifier) owner, (Composer) obj, ComposerUtils.changedFlags(0x31));
				return Unit.INSTANCE;
			}
			// Kind 1 (chat's typing indicator) and the others (a timed runner of the m2 library) were
			// merged in from elsewhere: nothing builds them and their names exist nowhere.
			default:
				throw new IllegalStateException("ExportOperation kind " + kind);
		}
	}
	
	public ExportOperation(final long timeMs, final Object owner, final int n, final int kind) {
		this.kind = kind;
		this.timeMs = timeMs;
		this.owner = owner;
	}
}
