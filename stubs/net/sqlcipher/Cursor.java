/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.Cursor (see database/SQLiteDatabase.java):
 * the platform's cursor under SQLCipher's name.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
