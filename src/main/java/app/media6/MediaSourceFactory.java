/*
 * A DataSource.Factory whose kind, fixed by the constructor used, decides what createDataSource
 * builds. The input, upstream and relay fields hold differently typed objects per kind and are
 * cast back on each call, so a field must match its kind. Each call builds a fresh source from the
 * stored factories.
 */
package app.media6;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class MediaSourceFactory implements DataSource.Factory {

	/**
	 * 0 wraps upstream in a poster redirect, 1 builds a DefaultDataSource, 3 routes each request
	 * (MediaRouteSource), any other value builds a CacheSourceFactory.
	 */
	public int kind;

	/**
	 * Kind 0: poster mapper; kind 1: application context; kind 2: OkHttp call factory; kind 3:
	 * stream-cache factory.
	 */
	public final Object input;
	/**
	 * Kinds 0, 1 and 3: the underlying factory; kind 2: request properties whose snapshot is
	 * applied to each new source.
	 */
	public final Object upstream;
	/** Kind 3 only: the relay's cached factory. */
	public final Object relay;

	public MediaSourceFactory(DataSource.Factory upstream, Function1 posterMapper) {
		this.kind = 0;
		Intrinsics.checkNotNullParameter(upstream, "upstream");
		this.upstream = upstream;
		this.input = posterMapper;
		this.relay = null;
	}

	/**
	 * Uses a plain DefaultHttpDataSource factory as upstream.
	 */
	public MediaSourceFactory(Context context) {
		this(context, new DefaultHttpDataSource.Factory());
		this.kind = 1;
	}

	public MediaSourceFactory(Context context, DataSource.Factory dataSourceFactory) {
		this.kind = 1;
		// Keeps the application context rather than the one passed in.
		this.input = context.getApplicationContext();
		this.upstream = dataSourceFactory;
		this.relay = null;
	}

	/**
	 * Kind 2 reaches the default branch of createDataSource and sends requests through this call
	 * factory.
	 */
	public MediaSourceFactory(Call.Factory server) {
		this.kind = 2;
		this.input = server;
		// Starts empty; properties set later are copied by snapshot each time a source is created.
		this.upstream = new HttpDataSource.RequestProperties();
		this.relay = null;
	}

	/**
	 * The player's factory: chat media through the relay's cache, other web addresses through the
	 * stream cache, anything else (local files, content URIs) straight from upstream.
	 */
	public MediaSourceFactory(DataSource.Factory upstream, DataSource.Factory cached, DataSource.Factory relayCached) {
		this.kind = 3;
		this.upstream = upstream;
		this.input = cached;
		this.relay = relayCached;
	}

	@Override
	public DataSource createDataSource() {
		switch (this.kind) {
			case 0:
				DataSource source = ((DataSource.Factory) this.upstream).createDataSource();
				Function1 posterMapper = (Function1) this.input;
				return new PosterRedirectSource(source, posterMapper);
			case 1:
				return new DefaultDataSource(
						(Context)this.input,
						((DataSource.Factory) this.upstream).createDataSource());
			case 3:
				return new MediaRouteSource(
						((DataSource.Factory) this.upstream).createDataSource(),
						((DataSource.Factory) this.input).createDataSource(),
						((DataSource.Factory) this.relay).createDataSource());
			// Reached by kind 2 and any other value not handled above: builds an OkHttp source
			// carrying a snapshot of the default request properties.
			default:
				return new OkHttpDataSource.Factory((Call.Factory) this.input)
						.setDefaultRequestProperties(((HttpDataSource.RequestProperties) this.upstream).getSnapshot())
						.createDataSource();
		}
	}
}
