package com.belsanex.tmbmobile.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An SQLiteOpenHelper whose database ships prebuilt in the app's assets, under
 * "databases/&lt;name&gt;": on first use the asset is copied to the app's database folder. With a
 * forced upgrade set, a database older than the helper's version is replaced by a fresh copy of
 * the asset (forceUpgradeDatabase, which subclasses extend); without it the usual onUpgrade runs.
 */
public class SQLiteAssetHelper extends SQLiteOpenHelper {

    private static final String ASSET_DB_PATH = "databases";

    private final Context mContext;
    private final String mName;
    private final int mNewVersion;
    private int mForcedUpgradeVersion = 0;

    public SQLiteAssetHelper(Context context, String name, CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mName = name;
        mNewVersion = version;
    }

    /**
     * Any database older than this helper's version is replaced by the asset copy.
     */
    public void setForcedUpgrade() {
        setForcedUpgrade(mNewVersion);
    }

    /**
     * Databases at a version below the given one are replaced by the asset copy.
     */
    public void setForcedUpgrade(int version) {
        mForcedUpgradeVersion = version;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        File file = mContext.getDatabasePath(mName);
        if (!file.exists()) {
            copyDatabaseFromAssets();
        } else if (mForcedUpgradeVersion > 0) {
            SQLiteDatabase existing = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            if (existing.getVersion() < mForcedUpgradeVersion) {
                return forceUpgradeDatabase(existing);
            }
            existing.close();
        }
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    /**
     * Closes the old database, copies the asset over it and opens the copy at this helper's
     * version.
     */
    protected SQLiteDatabase forceUpgradeDatabase(SQLiteDatabase db) {
        db.close();
        close();
        copyDatabaseFromAssets();
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the asset copy.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Without a forced upgrade the copied tables are kept as they are.
    }

    private void copyDatabaseFromAssets() {
        File target = mContext.getDatabasePath(mName);
        File folder = target.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (InputStream in = mContext.getAssets().open(ASSET_DB_PATH + "/" + mName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new SQLiteException("Missing database asset " + ASSET_DB_PATH + "/" + mName + ": " + e.getMessage());
        }
    }
}
