/*
 * Reads the first 801 rows of TABLE_DARAJE from the encrypted database into parallel arrays and
 * installs a DarajeListAdapter. Titles come from column 1, details from 2, subtitles from 3 and
 * extras from 4, and positions[i] holds i itself. onCreate then closes the cursor and the
 * database, so afterwards only the public arrays remain.
 */
package ata.zeki.gilas;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class __12_list_drj extends ListActivity {

    /**
     * Parallel arrays: slot i of each one is filled from row i of the table.
     */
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
        setContentView(R.layout.__12_list_drj);


        SQLiteDatabase.loadLibs(this);

        databaseFile = getDatabasePath(databaseName);
        databaseFile.mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);
        cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);
        cursor.moveToPosition(5);

        try {
            Bundle extras = getIntent().getExtras();
            if(extras != null)
            {
                String[] id = extras.getStringArray("key_name");
                String darajah = id[0];
                String titr_drj = id[1];

            }
        }
        catch (Exception e) {
            Toast.makeText(__12_list_drj.this, "pm_03", Toast.LENGTH_LONG).show();
        }

        try {

            cursor.close();
            cursor = database.rawQuery("SELECT * FROM TABLE_DARAJE" , null);
            // The row count is fixed at 801 instead of being read from the cursor, and all five
            // arrays are sized to it.
            int m = 801;
            titles = new String[m];
            positions =new Integer[m];
            subtitles =new String[m];
            details =new String[m];
            extras =new String[m];
            // The loop starts at index 800, so if the table has fewer than 801 rows the first
            // moveToPosition goes past the end, getString throws, the toast shows and every slot
            // stays null.
            for (int i = m-1; i >=0; i--) {
                cursor.moveToPosition(i);
                // titles keeps a NULL cell as null, while the other columns pass through
                // String.valueOf and become the text "null".
                titles [i] = cursor.getString(1);
                subtitles [i] = String.valueOf(cursor.getString(3 ));
                positions[i] = i;
                details[i] = String.valueOf(cursor.getString(2));
                extras[i] = String.valueOf(cursor.getString(4));

            }

        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(),"try_refresh",Toast.LENGTH_LONG).show();
        }
        // Placed after the try, so the adapter is installed even when reading failed.
        DarajeListAdapter adapter = new DarajeListAdapter(__12_list_drj.this);
        setListAdapter(adapter);
        // The arrays already hold the values that were read, so the cursor and the database can be
        // closed once the adapter is set.
        cursor.close();
        database.close();


    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {

    }
}
