/*
 * Stores okhttp cookies as a JSON list of StoredCookie, rebuilds them, and moves cookies from a
 * set of source domains onto one target domain. encodeCookies keeps only persistent cookies and
 * writes them with the shared json and cookieListSerializer. parseCookies reverses that: it checks
 * each stored entry and rebuilds it through newCookie. replaceCookies runs the same checks on
 * cookies whose domain is a source domain, rebuilds them on the target domain and appends them
 * after the untouched cookies. Every member is static and no mutable state is kept.
 */
package app.network;

import app.call3.ActionLambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.Cookie;
import okhttp3.internal.HostnamesKt;

/**
 * Converts between okhttp3.Cookie entries and a JSON list of StoredCookie, and rebinds entries to another
 * domain.
 */
public final class CookieCodec {

    public static final CookieCodec INSTANCE = new CookieCodec();

    /**
     * One Json configuration serves both encoding and decoding, built from Json.Default and
     * adjusted by ActionLambda(27); any change alters the text that parseCookies must read back.
     */
    public static final Json json = JsonKt.Json(Json.Default, new ActionLambda(27));

    /**
     * Serializer for List<StoredCookie>; encodeCookies and parseCookies share it so stored text
     * round-trips.
     */
    public static final KSerializer cookieListSerializer = BuiltinSerializersKt.ListSerializer(StoredCookie.Companion.serializer());

    /**
     * Returns JSON for the persistent cookies in their given order, or null when none are
     * persistent, which includes an empty list; session cookies are dropped without trace.
     */
    public static String encodeCookies(List<Cookie> cookies) {
        // only persistent cookies are stored
        ArrayList persistentCookies = new ArrayList();
        for (Object item : cookies) {
            if (((Cookie) item).persistent()) {
                persistentCookies.add(item);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(persistentCookies, 10));
        for (Object item : persistentCookies) {
            Cookie cookie = (Cookie) item;
            // persistent is not stored. Every entry reaching this point passed the h filter.
            arrayList.add(new StoredCookie(cookie.name(), cookie.value(), cookie.expiresAt(), cookie.domain(), cookie.path(), cookie.secure(), cookie.httpOnly(), cookie.hostOnly()));
        }
        // Returns null rather than an empty JSON array; parseCookies turns a null input into an
        // empty list, so both forms restore nothing.
        if (arrayList.isEmpty()) {
            return null;
        }
        return json.encodeToString(cookieListSerializer, arrayList);
    }

    /**
     * Rebuilds cookies from encodeCookies output. Null, blank or undecodable text gives an empty
     * list. An entry that fails a check is skipped while the rest are kept, so the result can be
     * shorter than the stored list.
     */
    public static List<Cookie> parseCookies(String cookiesJson) {
        Cookie next;
        if (cookiesJson == null || StringsKt.isBlank(cookiesJson)) {
            return EmptyList.INSTANCE;
        }
        Iterable storedCookies;
        try {
            // Any exception while decoding, not just malformed JSON, discards the whole stored
            // list.
            storedCookies = (List) json.decodeFromString(cookieListSerializer, cookiesJson);
        } catch (Exception unused) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object item : storedCookies) {
            StoredCookie storedCookie = (StoredCookie) item;
            try {
                String name = storedCookie.getName();
                Intrinsics.checkNotNullParameter(name, "name");
                // Trimming must change nothing: a name of "sid " trims to "sid", the two differ,
                // and the entry is dropped.
                if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) name).toString(), name)) {
                    throw new IllegalArgumentException("name is not trimmed");
                }
                String value = storedCookie.getValue();
                Intrinsics.checkNotNullParameter(value, "value");
                if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) value).toString(), value)) {
                    throw new IllegalArgumentException("value is not trimmed");
                }
                // clamp the expiry into the range a cookie can hold
                long expiresAt = storedCookie.getExpiresAt();
                // Example: a stored 0 or -5 becomes Long.MIN_VALUE, a value above 253402300799999
                // becomes exactly that bound, and anything in between passes unchanged.
                if (expiresAt <= 0L) {
                    expiresAt = Long.MIN_VALUE;
                }
                if (expiresAt > 253402300799999L) {
                    expiresAt = 253402300799999L;
                }
                String path = storedCookie.getPath();
                Intrinsics.checkNotNullParameter(path, "path");
                // A path such as "api" with no leading slash drops the entry instead of being
                // repaired.
                if (!StringsKt.startsWith(path, "/", false)) {
                    throw new IllegalArgumentException("path must start with '/'");
                }
                String canonicalDomain;
                boolean hostOnly;
                // Both branches canonicalize the stored domain the same way; hostOnly only
                // decides, in newCookie, whether the builder gets hostOnlyDomain or domain.
                if (storedCookie.getHostOnly()) {
                    String domain = storedCookie.getDomain();
                    Intrinsics.checkNotNullParameter(domain, "domain");
                    // A null result from toCanonicalHost rejects the entry. Otherwise the returned value
                    // replaces the stored domain.
                    canonicalDomain = HostnamesKt.toCanonicalHost(domain);
                    if (canonicalDomain == null) {
                        throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                    }
                    hostOnly = true;
                } else {
                    String domain = storedCookie.getDomain();
                    Intrinsics.checkNotNullParameter(domain, "domain");
                    canonicalDomain = HostnamesKt.toCanonicalHost(domain);
                    if (canonicalDomain == null) {
                        throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                    }
                    hostOnly = false;
                }
                boolean secure = storedCookie.getSecure();
                boolean httpOnly = storedCookie.getHttpOnly();
                // Restored entries are always persistent.
                next = newCookie(name, value, expiresAt, canonicalDomain, path, secure, httpOnly, hostOnly);
            } catch (IllegalArgumentException unused2) {
                // Only IllegalArgumentException is caught, so a bad entry is skipped but any other
                // exception still escapes the method.
                next = null;
            }
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Moves cookies whose domain exactly equals one of move's names, other than the target, onto
     * move's domain and keeps the rest as they are. Returns the same list instance when nothing
     * matches and a new list otherwise. Unlike parseCookies, a failed check here is not caught, so
     * one invalid cookie makes the whole call throw.
     */
    public static List<Cookie> replaceCookies(List<Cookie> existing, CookieMove move) {
        Intrinsics.checkNotNullParameter(move, "move");
        String domain = move.getDomain();
        // Removing the target from the names keeps cookies already on it from counting as moved.
        // Example: names {A, B, T} with target T gives sources {A, B}.
        Set setWithoutElement = SetsKt.minus(move.getNames(), domain);
        // With no sources or no cookies there is nothing to move; the search below also falls
        // through to return existing when no cookie's domain matches.
        if (!setWithoutElement.isEmpty() && !existing.isEmpty()) {
            Iterator it = existing.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // One match is enough to decide on a rebuild; the partition below scans the whole
                // list again from the start.
                if (setWithoutElement.contains(((Cookie) it.next()).domain())) {
                    // cookies that stay where they are
                    ArrayList arrayList = new ArrayList();
                    for (Object item : existing) {
                        if (!setWithoutElement.contains(((Cookie) item).domain())) {
                            arrayList.add(item);
                        }
                    }
                    // cookies that move to the target domain
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : existing) {
                        if (setWithoutElement.contains(((Cookie) item).domain())) {
                            arrayList2.add(item);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (Object item : arrayList2) {
                        Cookie cookie = (Cookie) item;
                        String name = cookie.name();
                        Intrinsics.checkNotNullParameter(name, "name");
                        if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) name).toString(), name)) {
                            throw new IllegalArgumentException("name is not trimmed");
                        }
                        String value = cookie.value();
                        Intrinsics.checkNotNullParameter(value, "value");
                        if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) value).toString(), value)) {
                            throw new IllegalArgumentException("value is not trimmed");
                        }
                        long expiresAt = cookie.expiresAt();
                        if (expiresAt <= 0) {
                            expiresAt = Long.MIN_VALUE;
                        }
                        if (expiresAt > 253402300799999L) {
                            expiresAt = 253402300799999L;
                        }
                        String path = cookie.path();
                        Intrinsics.checkNotNullParameter(path, "path");
                        if (!StringsKt.startsWith(path, "/", false)) {
                            throw new IllegalArgumentException("path must start with '/'");
                        }
                        boolean wasHostOnly = cookie.hostOnly();
                        Intrinsics.checkNotNullParameter(domain, "domain");
                        String canonicalDomain;
                        boolean hostOnly;
                        // The target domain replaces the cookie's own domain while its host-only
                        // flag carries over; name, value, expiry and path go through the same
                        // checks as in parseCookies.
                        if (wasHostOnly) {
                            canonicalDomain = HostnamesKt.toCanonicalHost(domain);
                            if (canonicalDomain == null) {
                                throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                            }
                            hostOnly = true;
                        } else {
                            canonicalDomain = HostnamesKt.toCanonicalHost(domain);
                            if (canonicalDomain == null) {
                                throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                            }
                            hostOnly = false;
                        }
                        boolean secure = cookie.secure();
                        boolean httpOnly = cookie.httpOnly();
                        arrayList3.add(newCookie(name, value, expiresAt, canonicalDomain, path, secure, httpOnly, hostOnly));
                    }
                    // drop moved cookies that clash with a cookie already kept
                    ArrayList arrayList4 = new ArrayList();
                    for (Object item : arrayList3) {
                        Cookie moved = (Cookie) item;
                        Intrinsics.checkNotNullParameter(moved, "m");
                        boolean keep = true;
                        if (!arrayList.isEmpty()) {
                            for (Object kept : arrayList) {
                                Cookie keptCookie = (Cookie) kept;
                                // A clash means the same name, domain and path, and the kept entry wins.
                                if (Intrinsics.areEqual(keptCookie.name(), moved.name()) && Intrinsics.areEqual(keptCookie.domain(), moved.domain()) && Intrinsics.areEqual(keptCookie.path(), moved.path())) {
                                    keep = false;
                                    break;
                                }
                            }
                        }
                        if (keep) {
                            arrayList4.add(item);
                        }
                    }
                    // Among moved entries, the first with a given name, domain and path wins. Two entries
                    // from different source domains with the same name and path both land on the target
                    // domain, so only the earlier one survives.
                    HashSet seen = new HashSet();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj : arrayList4) {
                        Cookie cookie = (Cookie) obj;
                        // Triple compares by value, so HashSet.add returns false for a later
                        // cookie with the same name, domain and path.
                        if (seen.add(new Triple(cookie.name(), cookie.domain(), cookie.path()))) {
                            arrayList5.add(obj);
                        }
                    }
                    // Kept cookies come first in their original order, then the surviving moved
                    // ones. Example: sid on A and sid on B, both at path /, with no sid kept on T,
                    // become one sid on T, copied from whichever of the two came first in
                    // existing.
                    return CollectionsKt.plus((Collection) arrayList, (Iterable) arrayList5);
                }
            }
        }
        // Returns the very list passed in, untouched.
        return existing;
    }

    /**
     * A persistent cookie from values already checked above (okhttp builds cookies only through
     * its builder, which runs the same checks again).
     */
    private static Cookie newCookie(String name, String value, long expiresAt, String domain, String path, boolean secure, boolean httpOnly, boolean hostOnly) {
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt).path(path);
        // hostOnlyDomain makes the cookie match only that exact host; domain lets it also match
        // subdomains.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        return builder.build();
    }
}
