package app.network;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import kotlin.text.StringsKt;

/**
 * Network settings built from the base URL plus caller-supplied extra hosts; construction fails
 * unless the base URL is https (plain http is let through only for a server on this machine).
 * The base URL is the fixed one unless the setting hams.server (a system property, e.g.
 * -Dhams.server=http://127.0.0.1:8080/) names another, as runs and tests against a local server do.
 */
public final class ServerConfig {
    /** The name of the system property that can name another base URL. */
    public static final String SETTING = "hams.server";
    private static final Set<String> LOOPBACK_HOSTS = Set.of("127.0.0.1", "localhost", "::1");

    public final CookieMove hosts;
    public final HttpUrl baseUrl;
    public final String origin;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;
    public final ReadRetryPolicy dns;

    public ServerConfig(Set<String> extraIPv4Hosts) {
        ReadRetryPolicy retryPolicy = new ReadRetryPolicy();
        this.connectTimeoutMillis = 15000;
        this.readTimeoutMillis = 30000;
        this.writeTimeoutMillis = 30000;
        this.dns = retryPolicy;
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.parse$okhttp(null, System.getProperty(SETTING, "https://www.service.example/"));
        HttpUrl httpUrl = httpUrlBuilder.build();
        // Ensures the base path ends with a slash.
        if (!StringsKt.endsWith(httpUrl.encodedPath(), "/", false)) {
            HttpUrl.Builder newBuilder = httpUrl.newBuilder();
            newBuilder.addPathSegment("");
            httpUrl = newBuilder.build();
        }
        this.baseUrl = httpUrl;
        // Extra hosts are trimmed and lowercased with Locale.ROOT so matching against the base
        // host does not depend on the device locale.
        Iterable<String> iterable = extraIPv4Hosts;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        // Entries that are empty after trimming are dropped.
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object next = arrayList.get(index);
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        // The base host itself is removed and duplicates collapse; an empty result leaves hosts
        // null rather than holding an empty set.
        LinkedHashSet left = (LinkedHashSet) SetsKt.minus(CollectionsKt.toSet(arrayList2), this.baseUrl.host());
        if (left.isEmpty()) {
            left = null;
        }
        this.hosts = left != null ? new CookieMove(left, this.baseUrl.host()) : null;
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl.scheme());
        sb.append("://");
        sb.append(this.baseUrl.host());
        HttpUrl httpUrl2 = this.baseUrl;
        int port = httpUrl2.port();
        String scheme = httpUrl2.scheme();
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        int defaultPort;
        if (scheme.equals("http")) {
            defaultPort = 80;
        } else if (scheme.equals("https")) {
            defaultPort = 443;
        } else {
            defaultPort = -1;
        }
        if (port != defaultPort) {
            sb.append(':');
            sb.append(port);
        }
        this.origin = sb.toString();
        // Any scheme other than https is rejected after the fields are built, but for a server on
        // this machine (a loopback host), which has no certificate to show.
        if (!Intrinsics.areEqual(this.baseUrl.scheme(), "https") && !LOOPBACK_HOSTS.contains(this.baseUrl.host())) {
            throw new IllegalArgumentException("عنوان الخادم يجب أن يكون https");
        }
        if (!(this.connectTimeoutMillis > 0) || !(this.readTimeoutMillis > 0) || !(this.writeTimeoutMillis > 0)) {
            throw new IllegalArgumentException("مهلة غير صالحة");
        }
    }
}
