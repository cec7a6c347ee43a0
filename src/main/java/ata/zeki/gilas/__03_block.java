/*
 * Reads every row of TABLE_FROSHGAH from the app's encrypted SQLCipher database into three
 * parallel string arrays, shows the row count in a title view and installs a BlockListAdapter on
 * the list. onCreate opens the database and a first cursor on TABLE_ATAN, then loadData closes
 * that cursor and replaces it with the query it needs. The cursor and the database stay open in
 * fields until onDestroy closes both.
 */
package ata.zeki.gilas;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class __03_block extends ListActivity {

    /**
     * Parallel arrays indexed by row position: names[i], codes[i] and dates[i] all come from row
     * i, and count is their shared length.
     */
    public int count;
    public String[] names ;
    public String[] codes ;
    public String[] dates ;



    public Cursor cursor;

    public final String databaseName = "database.db";
    public SQLiteDatabase database;
    public File databaseFile;

    public TextView tv_titr;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on this activity's
        // view inflation, so it has to happen here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.__03_block);

        tv_titr = findViewById(R.id.tvtitr);

        // SQLCipher's native libraries have to be loaded before any database is opened.
        SQLiteDatabase.loadLibs(this);

        databaseFile = getDatabasePath(databaseName);

        databaseFile.mkdirs();
        // Opens the file or creates it if it is absent; every activity in this package uses the
        // same path and passphrase, so they all read one database.
        database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);

        cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);

        cursor.moveToPosition(5);

        loadData();

    }

    public final void loadData() {
        try {

                    // The earlier cursor is closed before the field is reassigned, so its
                    // resources are released instead of dropped.
                    cursor.close();
                    cursor = database.rawQuery("SELECT * FROM TABLE_FROSHGAH" , null);

                    // getCount sizes all three arrays, so an empty table gives zero-length arrays
                    // and a title ending in 0.
                    count = cursor.getCount();
                    names = new String[count];
                    codes = new String[count];
                    dates = new String[count];

                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);
                        // String.valueOf turns a NULL cell into the text "null" rather than a null
                        // entry.
                        names [i] = String.valueOf( cursor.getString(2));
                        codes [i] = String.valueOf( cursor.getString(0));
                        dates [i] = String.valueOf( cursor.getString(3));
                    }
                    tv_titr.setText("بلاکی ها : " +  count );

                }
         catch (Exception e) {
            // Any failure, such as a missing table, only shows a toast; the adapter below is still
            // installed, with the arrays possibly null or partly filled.
            Toast.makeText(getApplicationContext(),"try_refresh",Toast.LENGTH_LONG).show();
        }
        BlockListAdapter adapter = new BlockListAdapter(__03_block.this);
        setListAdapter(adapter);
    }

    @Override
    public final void onDestroy() {
        // The cursor is closed before the database that owns it.
        cursor.close();
        database.close();
        super.onDestroy();
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {

    }
}
