/*
 * Abstracts one content lookup: a Uri goes in, a Cursor comes out.
 */
package app.files;

import android.database.Cursor;
import android.net.Uri;

interface ContentQuery {
    Cursor query(Uri uri);
}
