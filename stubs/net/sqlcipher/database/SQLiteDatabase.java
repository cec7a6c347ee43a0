/*
 * Stand-in for SQLCipher for Android's SQLiteDatabase, not the library itself. The served SQLCipher
 * ships native libraries linked against Android's own libc, which can't load on this Linux host,
 * so this hands the SQL to the platform's android.database.sqlite. The key is NOT applied: the
 * database file is plain SQLite.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

import java.io.File;

import net.sqlcipher.Cursor;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** The platform's SQLite is already loaded: there is nothing native to load here. */
    public static void loadLibs(Context context) {
    }

    /**
     * SQLCipher's own method takes its own net.sqlcipher.database.SQLiteDatabase.CursorFactory
     * type. This stub takes the platform's interface instead and passes it on, which matters only
     * when a caller passes a non-null factory.
     */
    public static SQLiteDatabase openOrCreateDatabase(File file, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, factory));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new Rows(database.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public void close() {
        database.close();
    }

    private static final class Rows extends CursorWrapper implements Cursor {
        Rows(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
