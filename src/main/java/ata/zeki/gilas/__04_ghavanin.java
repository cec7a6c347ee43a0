/*
 * Shows one text value from the encrypted database: column 1 of the row at position 6 in
 * TABLE_ATAN, placed in tvghava. All reading happens once in onCreate, which opens the database,
 * queries it, fills the view and closes both the cursor and the database before returning, so
 * nothing stays open afterwards.
 */
package ata.zeki.gilas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class __04_ghavanin extends Activity {

    public Cursor cursor;

    public final String databaseName = "database.db";
    public SQLiteDatabase database;
    public File databaseFile;
    public TextView tvghava;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sits after super.onCreate but still before setContentView, the call it must precede.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.__04_ghavanin);
        tvghava = findViewById(R.id.tvghava);

        SQLiteDatabase.loadLibs(this);

        databaseFile = getDatabasePath(databaseName);
        databaseFile.mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);

        cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);

        cursor.moveToPosition(5);
        cursor.close();

            try {
                cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);
                // Position 6 is the seventh row; with fewer than seven rows getString throws and
                // the toast is shown instead of the text.
                cursor.moveToPosition(6);
                // String.valueOf shows a NULL cell as the text "null".
                String name = String.valueOf(cursor.getString(1));
                tvghava.setText(name);
            }catch (Exception e) {
                Toast.makeText(getApplicationContext(),"try_load_name",Toast.LENGTH_LONG).show();
            }
        // Outside the try, so the cursor and the database are closed whether or not the read
        // succeeded.
        cursor.close();
        database.close();



    }

}
