package app.media6;

import app.dispatch2.TaggedWrapper;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s6.DataSource;
import s6.DataSourceFactory;
import s6.DefaultDataSource;
import s6.DefaultHttpFactory;
import u6.CacheSourceFactory;
import ui.Server;

public final class MediaSourceFactory implements DataSourceFactory {

	/**
	 * 0 wraps upstream in a poster redirect, 1 builds a DefaultDataSource, any other value builds
	 * a CacheSourceFactory.
	 */
	public int kind;

	public final Object input;
	public final Object upstream;

	public MediaSourceFactory(DataSourceFactory upstream, Function1 posterMapper) {
		this.kind = 0;
		Intrinsics.checkNotNullParameter(upstream, "upstream");
		this.upstream = upstream;
		this.input = posterMapper;
	}

	public MediaSourceFactory(Context context) {
		this(context, new DefaultHttpFactory());
		this.kind = 1;
	}

	public MediaSourceFactory(Context context, DataSourceFactory dataSourceFactory) {
		this.kind = 1;
		// Keeps the application context, not the caller's, for the factory's lifetime.
		this.input = context.getApplicationContext();
		this.upstream = dataSourceFactory;
	}

	public MediaSourceFactory(Server server) {
		this.kind = 2;
		this.input = server;
		this.upstream = new TaggedWrapper(15);
	}

	@Override
	public DataSource create() {
		// input and upstream change type with kind; each cast holds only for the constructor that
		// set that kind.
		switch (this.kind) {
			case 0:
				DataSource source = ((DataSourceFactory) this.upstream).create();
				Function1 posterMapper = (Function1) this.input;
				return new PosterRedirectSource(source, posterMapper);
			case 1:
				return new DefaultDataSource(
						(Context)this.input,
						((DataSourceFactory) this.upstream).create());
			default:
				return new CacheSourceFactory(
						(Server)this.input,
						(TaggedWrapper)this.upstream);
		}
	}
}
