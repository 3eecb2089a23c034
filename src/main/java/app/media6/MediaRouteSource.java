package app.media6;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The player's data source (MediaSourceFactory kind 3). Each request is opened by one of three
 * sources: a chat media URL (one MediaKeys reads a key from) through the relay's cache, another
 * http(s) URL through the stream cache, anything else straight from upstream.
 */
public final class MediaRouteSource implements DataSource {
	public final DataSource upstream;
	public final DataSource cached;
	public final DataSource relay;
	/** The source of the open request, null while closed. */
	public DataSource current;

	public MediaRouteSource(DataSource upstream, DataSource cached, DataSource relay) {
		this.upstream = upstream;
		this.cached = cached;
		this.relay = relay;
	}

	@Override
	public void addTransferListener(TransferListener transferListener) {
		Intrinsics.checkNotNullParameter(transferListener, "transferListener");
		this.upstream.addTransferListener(transferListener);
		this.cached.addTransferListener(transferListener);
		this.relay.addTransferListener(transferListener);
	}

	@Override
	public long open(DataSpec dataSpec) throws IOException {
		Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
		Uri uri = dataSpec.uri;
		String scheme = uri.getScheme();
		DataSource source;
		if (!"http".equals(scheme) && !"https".equals(scheme)) {
			source = this.upstream;
		} else if (MediaKeys.keyFromUrl(uri.getPath(), uri.getQueryParameter("poster") != null) != null) {
			source = this.relay;
		} else {
			source = this.cached;
		}
		this.current = source;
		return source.open(dataSpec);
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		DataSource source = this.current;
		if (source == null) {
			throw new IOException("not open");
		}
		return source.read(buffer, offset, length);
	}

	@Override
	public Uri getUri() {
		DataSource source = this.current;
		return source == null ? null : source.getUri();
	}

	@Override
	public Map<String, List<String>> getResponseHeaders() {
		DataSource source = this.current;
		return source == null ? Collections.emptyMap() : source.getResponseHeaders();
	}

	@Override
	public void close() throws IOException {
		DataSource source = this.current;
		this.current = null;
		if (source != null) {
			source.close();
		}
	}
}
