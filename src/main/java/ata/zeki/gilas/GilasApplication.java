/*
 * Runs once when the app process starts. It loads the database library, makes sure the databases
 * folder exists, then opens database.db with its key. It then creates the four tables the screens
 * query, each only if it is missing.
 */
package ata.zeki.gilas;

import android.app.Application;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Creates database.db with the four tables that the screens read, before any screen opens it. Each
 * screen calls mkdirs() on the file's own path, which would otherwise make a folder of that name.
 */
public class GilasApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The native libraries must be loaded before the first open.
        SQLiteDatabase.loadLibs(this);
        File databaseFile = getDatabasePath("database.db");
        databaseFile.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);
        // IF NOT EXISTS keeps the rows of earlier runs, so this can run on every start.
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ATAN (s1 TEXT, s2 TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_FROSHGAH (s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_SET (s1 TEXT, s2 TEXT, s3 TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_DARAJE (s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT, s5 TEXT)");
        database.close();
    }
}
