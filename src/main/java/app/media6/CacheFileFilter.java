/*
 * Accepts files whose name starts with the prefix plus a dot and ends in neither ".part" nor
 * ".voice", all matched case-sensitively; with prefix "abc", "abc.mp4" passes while "abc.mp4.part"
 * and "abcd.mp4" fail.
 */
package app.media6;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheFileFilter implements FileFilter {
	public final String prefix;

	public CacheFileFilter(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public boolean accept(File file) {
		String name = file.getName();
		Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
		// The dot after the prefix stops a longer name that only shares the prefix from matching.
		if (!StringsKt.startsWith(name, this.prefix + ".", false)) {
			return false;
		}
		String name2 = file.getName();
		Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
		if (StringsKt.endsWith(name2, ".part", false)) {
			return false;
		}
		String name3 = file.getName();
		Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
		if (StringsKt.endsWith(name3, ".voice", false)) {
			return false;
		}
		return true;
	}
}
