// Piece of ExportOperation.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
			default: {
				// TintedIcon gets changed flags 0x31, while the other two branches get 0x1.
				TimerKt.runTimed(timeMs, (Function2) owner, (Composer) obj, ComposerUtils.changedFlags(0x1));
				return Unit.INSTANCE;
			}
			case 1: {
				ChatComponentsKt.TypingIndicator(timeMs, (Modifier) owner, (Composer) obj, ComposerUtils.changedFlags(0x1));
				return Unit.INSTANCE;
			}
// ----
