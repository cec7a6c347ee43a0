/*
 * Reads the first 131 rows of TABLE_DARAJE from the encrypted database into parallel arrays and
 * installs a ColorListAdapter. Titles come from column 1, details from 2, subtitles from 3 and
 * extras from 4, and positions[i] holds i. The cursor and the database stay open in fields after
 * onCreate. onListItemClick reopens a TABLE_DARAJE cursor and moves it to the clicked position,
 * and onDestroy closes both.
 */
package ata.zeki.gilas;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class __13_list_color extends ListActivity {

    public String[] titles;
    public Integer[] positions;
    public String[] subtitles;
    public String[] details;
    public String[] extras;

    public Cursor cursor;

    public SQLiteDatabase database;
    public final String databaseName = "database.db";
    public File databaseFile;


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.__13_list_color);


        SQLiteDatabase.loadLibs(this);

        databaseFile = getDatabasePath(databaseName);
        databaseFile.mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);
        cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);
        cursor.moveToPosition(5);


        try {

            cursor.close();
            cursor = database.rawQuery("SELECT * FROM TABLE_DARAJE" , null);
            cursor.getCount();
            // the list always holds a fixed number of rows
            int m = 131;
            // All five arrays share the length m, so slot i lines up across them.
            titles = new String[m];
            positions =new Integer[m];
            subtitles =new String[m];
            details =new String[m];
            extras =new String[m];

            // With m = 131 the loop writes slots 130 down to 0; a table with fewer than 131 rows
            // fails on the first read, leaving every slot null and showing the toast.
            for (int i = m-1; i >=0; i--) {
                cursor.moveToPosition(i);
                titles [i] = cursor.getString(1);
                // String.valueOf turns a NULL cell into "null", unlike titles, which stays null.
                subtitles [i] = String.valueOf(cursor.getString(3));
                positions[i] = i;
                details[i] = String.valueOf(cursor.getString(2));
                extras[i] = String.valueOf(cursor.getString(4));

            }

        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(),"try_refresh",Toast.LENGTH_LONG).show();
        }
        // Outside the try, so the adapter is set even if reading failed.
        ColorListAdapter adapter = new ColorListAdapter(__13_list_color.this);
        setListAdapter(adapter);


    }

    @Override
    public final void onDestroy() {
        // Closes whichever cursor is current, which is the one from the last click if any item was
        // clicked.
        cursor.close();
        database.close();
        super.onDestroy();
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {

        try {

            // The previous cursor is closed before being replaced, so only one cursor is ever
            // open, the one that onDestroy closes.
            cursor.close();
            cursor = database.rawQuery("SELECT * FROM TABLE_DARAJE" , null);
            // The list position is used directly as the row index, matching positions[i] = i from
            // onCreate.
            cursor.moveToPosition(position);

            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

          }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(),"chat_21",Toast.LENGTH_LONG).show();
        }


    }
}
