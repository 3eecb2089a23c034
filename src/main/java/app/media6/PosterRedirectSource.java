/*
 * A DataSource that, when a request's URL yields a media key and the poster mapper turns that key
 * into a URI, first opens that URI with an X-Hams-Protocol header of "2" added. If that request
 * answers 404 or 410 it closes the attempt and opens the original request instead; other errors
 * propagate. Reads, listeners, response headers and close pass straight to the wrapped source.
 */
package app.media6;

import android.net.Uri;
import kotlin.Pair;
import java.io.IOException;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.datasource.TransferListener;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class PosterRedirectSource implements DataSource {
	public final Function1 posterMapper;
	public final DataSource upstream;

	public PosterRedirectSource(DataSource dataSource, Function1 posterMapper) {
		this.upstream = dataSource;
		this.posterMapper = posterMapper;
	}

	@Override  
	public Uri getUri() {
		return this.upstream.getUri();
	}

	@Override
	public void close() throws IOException {
		this.upstream.close();
	}

	@Override
	public long open(DataSpec dataSpec) throws IOException {
		String keyFromUrl;
		Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
		Regex pattern = MediaKeys.ulidPattern;
		Uri uri = dataSpec.uri;
		keyFromUrl = MediaKeys.keyFromUrl(
			uri.getPath(),
			uri.getQueryParameter("poster") != null);
		
		// No media key means no mapper call; a null from the mapper also keeps the original
		// request.
		String posterUri = (keyFromUrl != null)?
			(String) posterMapper.invoke(keyFromUrl) : null;
		DataSource dataSource = this.upstream;

		if (posterUri != null) {
			DataSpec.Builder builder = dataSpec.buildUpon();
			builder.setUri(Uri.parse(posterUri));

			Map headers = dataSpec.httpRequestHeaders;
			Intrinsics.checkNotNullExpressionValue(headers, "httpRequestHeaders");
			// MapsKt.plus returns a new map with the header added, replacing any existing header
			// of the same name.
			Map headersWithProtocol = MapsKt.plus(
				headers, new Pair("X-Hams-Protocol", "2"));
			builder.setHttpRequestHeaders(headersWithProtocol);
			DataSpec redirectSpec = builder.build();
			try {
				return dataSource.open(redirectSpec);
			} catch (InvalidResponseCodeException e) {
				int code = e.responseCode;
				// Only 404 and 410 lead to the fallback; a 500, for example, is rethrown.
				if (code != 410 && code != 404) {
					throw e;
				}
				try {
					// The failed open is closed before the same source is reused for the original
					// request; an error from close is dropped so the fallback still runs.
					dataSource.close();
				} catch (Throwable t) {
					ResultKt.createFailure(t);
				}
			}
		}
		// Also the path for every request that has no redirect URI.
		return dataSource.open(dataSpec);
	}

	@Override  
	public int read(byte[] buffer, int offset, int length) throws IOException {
		Intrinsics.checkNotNullParameter(buffer, "buffer");
		return this.upstream.read(buffer, offset, length);
	}

	@Override  
	public void addTransferListener(TransferListener transferListener) {
		Intrinsics.checkNotNullParameter(transferListener, "transferListener");
		this.upstream.addTransferListener(transferListener);
	}

	@Override  
	public Map getResponseHeaders() {
		Map responseHeaders = this.upstream.getResponseHeaders();
		Intrinsics.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");
		return responseHeaders;
	}
}
