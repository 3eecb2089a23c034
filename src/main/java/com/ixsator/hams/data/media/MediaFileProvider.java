/*
 * Serves media files through FileProvider for URIs that carry one extra trailing path segment
 * holding a display name. getType, openFile and query remove that segment before asking the base
 * provider. query also replaces the _display_name column with a cleaned-up version of the segment.
 * delete and update change nothing and return 0.
 */
package com.ixsator.hams.data.media;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MediaFileProvider extends FileProvider {

    public MediaFileProvider() {
        super();
    }

    /**
     * The URIs handed out (MediaCache2.contentUri) carry the display name as one more path segment
     * after FileProvider's own path; the base provider is asked with that segment taken off.
     */
    private static Uri toProviderUri(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // With fewer than 3 segments there is no extra name segment, so the URI is used unchanged.
        // For example, /files/a.jpg/Holiday.jpg becomes /files/a.jpg.
        if (segments.size() < 3) {
            return uri;
        }
        // path(null) clears only the path; scheme, authority, query and fragment carry over to the
        // rebuilt URI.
        Uri.Builder builder = uri.buildUpon().path(null);
        for (String segment : segments.subList(0, segments.size() - 1)) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    @Override
    public final String getType(Uri uri) {
        return super.getType(toProviderUri(uri));
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return super.openFile(toProviderUri(uri), mode);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = super.query(toProviderUri(uri), projection, selection, selectionArgs, sortOrder);
        List<String> pathSegments = uri.getPathSegments();
        // Uses the same threshold of 3 as toProviderUri, so a name is read only from a segment
        // that was actually removed.
        if (pathSegments.size() < 3) {
            pathSegments = null;
        }
        String displayName = null;
        if (pathSegments != null) {
            String segment = (String) CollectionsKt.lastOrNull(pathSegments);
            if (segment != null) {
                // Replace characters that are unsafe in file names and drop control characters.
                Pattern pattern = Pattern.compile("[\\\\/\\r\\n\"':*?<>|]");
                // For example, the segment re: plan?.pdf becomes re  plan .pdf; the loop below
                // then drops any remaining characters below a space, such as tabs.
                String replaced = pattern.matcher(segment).replaceAll(" ");
                StringBuilder builder = new StringBuilder();
                int length = replaced.length();
                for (int index = 0; index < length; index++) {
                    char charAt = replaced.charAt(index);
                    if (charAt >= ' ') {
                        builder.append(charAt);
                    }
                }
                // The result is trimmed and cut to 120 characters. A name that is empty after
                // cleaning falls back to the base cursor's own name.
                displayName = StringsKt.take(StringsKt.trim((CharSequence) builder.toString()).toString(), 120);
                if (displayName.length() <= 0) {
                    displayName = null;
                }
            }
        }
        if (displayName == null) {
            return cursor;
        }
        int columnIndex = cursor.getColumnIndex("_display_name");
        // The column is replaced only if it was projected and the cursor has a row; otherwise the
        // base cursor is returned as it is.
        if (columnIndex >= 0 && cursor.moveToFirst()) {
            // Copy the single row, substituting the sanitized display name.
            MatrixCursor source = (MatrixCursor) cursor;
            MatrixCursor renamed = new MatrixCursor(source.getColumnNames(), 1);
            int columnCount = cursor.getColumnCount();
            Object[] row = new Object[columnCount];
            for (int i = 0; i < columnCount; i++) {
                // Integer columns are copied as Long and null columns stay null; any other type is
                // copied as a string.
                row[i] = i == columnIndex ? displayName
                        : source.getType(i) == Cursor.FIELD_TYPE_INTEGER ? Long.valueOf(source.getLong(i))
                        : source.getType(i) == Cursor.FIELD_TYPE_NULL ? null : source.getString(i);
            }
            renamed.addRow(row);
            cursor.close();
            return renamed;
        }
        // Rewinds to before the first row, because moveToFirst may already have moved the cursor.
        cursor.moveToPosition(-1);
        return cursor;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing can be deleted or updated through this provider; 0 reports no affected rows.
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
