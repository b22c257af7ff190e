/*
 * Copies a ready-made SQLite file from the assets to the app's database path once, then opens that
 * copy read-only. openDataBase must follow createDataBase, since it creates nothing itself.
 * onCreate and onUpgrade are empty, so the parent helper's own open path never builds or alters
 * tables.
 */
package com.ralrera.hakwna;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database bundled in the assets, copying it to the app's database path on first run.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "hakwna.db";
    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.myContext = context;
    }

    /**
     * Copies the bundled database unless one is there already.
     */
    public void createDataBase() throws IOException {
        File dbFile = myContext.getDatabasePath(DB_NAME);
        // Any file already there is kept as it is, even if the asset has changed, because nothing
        // compares the two.
        if (dbFile.exists())
            return;
        dbFile.getParentFile().mkdirs();
        InputStream in = myContext.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        int length;
        // The loop stops at the end of the stream, when read gives -1.
        while ((length = in.read(buffer)) > 0)
            out.write(buffer, 0, length);
        out.close();
        in.close();
    }

    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        // This is null when openDataBase never ran, and then only the parent is closed.
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
