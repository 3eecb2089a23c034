package app.network;

import app.call3.ActionLambda;
import app.groupchat.ui.ChatScreens;
import app.util2.AppHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Converts between ui.k_2 entries and a JSON list of StoredCookie, and rebinds entries to another
 * domain.
 */
public final class CookieCodec {

    public static final CookieCodec INSTANCE = new CookieCodec();

    public static final Json json = AppHelpers.buildJsonConfig(new ActionLambda(27));

    /**
     * One list serializer is shared by encodeCookies and parseCookies.
     */
    public static final KSerializer cookieListSerializer = BuiltinSerializersKt.ListSerializer(StoredCookie.Companion.serializer());

    /**
     * Returns null, not an empty JSON array, when no entry has h set. That includes an empty input
     * list.
     */
    public static String encodeCookies(ArrayList cookies) {
        // only persistent cookies are stored
        ArrayList persistentCookies = new ArrayList();
        for (Object item : cookies) {
            if (((ui.k_2) item).h) {
                persistentCookies.add(item);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(persistentCookies, 10));
        for (Object item : persistentCookies) {
            ui.k_2 cookie = (ui.k_2) item;
            // Field h is not stored. Every entry reaching this point passed the h filter.
            arrayList.add(new StoredCookie(cookie.a, cookie.b, cookie.c, cookie.d, cookie.e, cookie.f, cookie.g, cookie.i));
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return json.encodeToString(cookieListSerializer, arrayList);
    }

    public static List parseCookies(String cookiesJson) {
        ui.k_2 next;
        // Null or blank input yields an empty list without calling the decoder.
        if (cookiesJson == null || StringsKt.isBlank(cookiesJson)) {
            return EmptyList.INSTANCE;
        }
        Iterable storedCookies;
        try {
            storedCookies = (List) json.decodeFromString(cookieListSerializer, cookiesJson);
        } catch (Exception unused) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object item : storedCookies) {
            StoredCookie storedCookie = (StoredCookie) item;
            // If a check below fails, only this entry is dropped and the rest still load.
            try {
                String name = storedCookie.getName();
                Intrinsics.checkNotNullParameter(name, "name");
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
                // A non-positive expiry becomes Long.MIN_VALUE, so 0 and -5 both map there. Values
                // above the cap are cut down to it.
                if (expiresAt <= 0L) {
                    expiresAt = Long.MIN_VALUE;
                }
                if (expiresAt > 253402300799999L) {
                    expiresAt = 253402300799999L;
                }
                String path = storedCookie.getPath();
                Intrinsics.checkNotNullParameter(path, "path");
                // Paths must begin with a slash, so "" or "api" rejects the entry.
                if (!StringsKt.startsWith(path, "/", false)) {
                    throw new IllegalArgumentException("path must start with '/'");
                }
                String canonicalDomain;
                boolean hostOnly;
                if (storedCookie.getHostOnly()) {
                    String domain = storedCookie.getDomain();
                    Intrinsics.checkNotNullParameter(domain, "domain");
                    // A null result from vi.b_2.b rejects the entry. Otherwise the returned value
                    // replaces the stored domain.
                    canonicalDomain = vi.b_2.b(domain);
                    if (canonicalDomain == null) {
                        throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                    }
                    hostOnly = true;
                } else {
                    String domain = storedCookie.getDomain();
                    Intrinsics.checkNotNullParameter(domain, "domain");
                    canonicalDomain = vi.b_2.b(domain);
                    if (canonicalDomain == null) {
                        throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                    }
                    hostOnly = false;
                }
                boolean secure = storedCookie.getSecure();
                boolean httpOnly = storedCookie.getHttpOnly();
                // The eighth argument is always true for restored entries.
                next = new ui.k_2(name, value, expiresAt, canonicalDomain, path, secure, httpOnly, true, hostOnly, null);
            } catch (IllegalArgumentException unused2) {
                next = null;
            }
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static List replaceCookies(List existing, CookieMove move) {
        Intrinsics.checkNotNullParameter(move, "move");
        String domain = move.getDomain();
        // This set is built from the move's names and its target domain. If the set or the list is
        // empty, existing is returned unchanged.
        Set setWithoutElement = ChatScreens.withoutElement(move.getNames(), domain);
        if (!setWithoutElement.isEmpty() && !existing.isEmpty()) {
            Iterator it = existing.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // The scan only looks for one match. With no match, existing is returned as is.
                if (setWithoutElement.contains(((ui.k_2) it.next()).d)) {
                    // cookies that stay where they are
                    ArrayList arrayList = new ArrayList();
                    for (Object item : existing) {
                        if (!setWithoutElement.contains(((ui.k_2) item).d)) {
                            arrayList.add(item);
                        }
                    }
                    // cookies that move to the target domain
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : existing) {
                        if (setWithoutElement.contains(((ui.k_2) item).d)) {
                            arrayList2.add(item);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (Object item : arrayList2) {
                        ui.k_2 cookie = (ui.k_2) item;
                        // An entry failing these checks throws IllegalArgumentException out of
                        // replaceCookies. Unlike parseCookies, nothing is caught here.
                        String name = cookie.a;
                        Intrinsics.checkNotNullParameter(name, "name");
                        if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) name).toString(), name)) {
                            throw new IllegalArgumentException("name is not trimmed");
                        }
                        String value = cookie.b;
                        Intrinsics.checkNotNullParameter(value, "value");
                        if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) value).toString(), value)) {
                            throw new IllegalArgumentException("value is not trimmed");
                        }
                        // Same expiry clamp as in parseCookies.
                        long expiresAt = cookie.c;
                        if (expiresAt <= 0) {
                            expiresAt = Long.MIN_VALUE;
                        }
                        if (expiresAt > 253402300799999L) {
                            expiresAt = 253402300799999L;
                        }
                        String path = cookie.e;
                        Intrinsics.checkNotNullParameter(path, "path");
                        if (!StringsKt.startsWith(path, "/", false)) {
                            throw new IllegalArgumentException("path must start with '/'");
                        }
                        // Host-only status carries over from the entry. The domain always comes
                        // from the move, never from the entry.
                        boolean wasHostOnly = cookie.i;
                        Intrinsics.checkNotNullParameter(domain, "domain");
                        String canonicalDomain;
                        boolean hostOnly;
                        if (wasHostOnly) {
                            canonicalDomain = vi.b_2.b(domain);
                            if (canonicalDomain == null) {
                                throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                            }
                            hostOnly = true;
                        } else {
                            canonicalDomain = vi.b_2.b(domain);
                            if (canonicalDomain == null) {
                                throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                            }
                            hostOnly = false;
                        }
                        boolean secure = cookie.f;
                        boolean httpOnly = cookie.g;
                        arrayList3.add(new ui.k_2(name, value, expiresAt, canonicalDomain, path, secure, httpOnly, true, hostOnly, null));
                    }
                    // drop moved cookies that clash with a cookie already kept
                    ArrayList arrayList4 = new ArrayList();
                    for (Object item : arrayList3) {
                        ui.k_2 moved = (ui.k_2) item;
                        Intrinsics.checkNotNullParameter(moved, "m");
                        boolean keep = true;
                        if (!arrayList.isEmpty()) {
                            for (Object kept : arrayList) {
                                ui.k_2 keptCookie = (ui.k_2) kept;
                                // A clash means the same a, d and e, and the kept entry wins.
                                if (Intrinsics.areEqual(keptCookie.a, moved.a) && Intrinsics.areEqual(keptCookie.d, moved.d) && Intrinsics.areEqual(keptCookie.e, moved.e)) {
                                    keep = false;
                                    break;
                                }
                            }
                        }
                        if (keep) {
                            arrayList4.add(item);
                        }
                    }
                    // Among moved entries, the first with a given a, d and e wins. Two entries
                    // from different source domains with the same a and e both land on the target
                    // domain, so only the earlier one survives.
                    HashSet seen = new HashSet();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj : arrayList4) {
                        ui.k_2 cookie = (ui.k_2) obj;
                        if (seen.add(new Triple(cookie.a, cookie.d, cookie.e))) {
                            arrayList5.add(obj);
                        }
                    }
                    // Kept entries come first, then moved ones, each group in its original order.
                    return CollectionsKt.plus((Collection) arrayList, (Iterable) arrayList5);
                }
            }
        }
        return existing;
    }
}
