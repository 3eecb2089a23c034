/*
 * A deferred value over a PreUpload chosen by kind: kind 0 returns the server key, falling back to
 * the local key when none is set, and any other kind opens the source file read-only. The open
 * happens while holding the PreUpload's lock, and a FileNotFoundException is rethrown unchecked
 * because invoke cannot declare it.
 */
package app.media6;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import kotlin.jvm.functions.Function0;

public final class LazyFileSupplier implements Function0 {

	public final int kind;
	public final PreUpload source;

	public LazyFileSupplier(PreUpload preUpload, int i) {
		this.kind = i;
		this.source = preUpload;
	}

	@Override
	public Object invoke() {
		RandomAccessFile randomAccessFile;
		switch (this.kind) {
			case 0:
				String serverKey = this.source.serverKey;
				if (serverKey != null) {
					return serverKey;
				} else {
					return this.source.key;
				}
			default:
				PreUpload preUpload = this.source;
				try {
					synchronized (preUpload.lock) {
						randomAccessFile =
							new RandomAccessFile(
								preUpload.sourceFile, "r");
					}
				} catch (FileNotFoundException e) {
					throw sneakyThrow(e);
				}
				return randomAccessFile;
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
