package com.belsanex.tmbmobile.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped in the app as the asset {@code databases/<name>}: it is copied to the
 * app's database path on first open. With the forced upgrade set, a database older than the
 * helper's version is replaced by the asset anew ({@link #forceUpgradeDatabase}). The asset holds
 * the schema, so onCreate and onUpgrade have nothing to do.
 */
public class SQLiteAssetHelper extends SQLiteOpenHelper {

    private final Context mContext;
    private final String mName;
    private final int mNewVersion;
    private boolean mForcedUpgrade = false;
    private SQLiteDatabase mDatabase = null;

    public SQLiteAssetHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
        mName = name;
        mNewVersion = version;
    }

    public void setForcedUpgrade() {
        mForcedUpgrade = true;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (mDatabase != null && mDatabase.isOpen()) {
            return mDatabase;
        }
        File path = mContext.getDatabasePath(mName);
        if (!path.exists()) {
            copyDatabaseFromAssets(path);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        if (mForcedUpgrade && db.getVersion() < mNewVersion) {
            db = forceUpgradeDatabase(db);
        }
        mDatabase = db;
        return db;
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    /**
     * Replaces the database with the asset's and gives it the helper's version.
     */
    protected SQLiteDatabase forceUpgradeDatabase(SQLiteDatabase db) {
        db.close();
        File path = mContext.getDatabasePath(mName);
        copyDatabaseFromAssets(path);
        SQLiteDatabase upgraded = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        upgraded.setVersion(mNewVersion);
        return upgraded;
    }

    private void copyDatabaseFromAssets(File path) {
        path.getParentFile().mkdirs();
        try (InputStream in = mContext.getAssets().open("databases/" + mName);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Missing database asset databases/" + mName, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized void close() {
        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
        }
        mDatabase = null;
    }
}
