/*
 * Builds a screen of four text views and gives each an EmkanatClickListener made with this
 * activity and its own index: brangsaz 0, brang2 1, brang 2 and tvert 3. Before that, onCreate
 * opens the encrypted database and runs two queries on TABLE_ATAN. Both cursors and the database
 * are closed before the listeners are set, so no database handle is held while the screen is
 * shown.
 */
package ata.zeki.gilas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.tapsell.plus.EmkanatClickListener;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class __08_emkanat extends Activity {
    public SQLiteDatabase database;
    public final String databaseName = "database.db";
    public File databaseFile;
    public Cursor cursor;

    public TextView tvert;
    public TextView brangsaz_btn;
    public TextView brang2_btn;
    public TextView brang_btn;



    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The inflated layout is R.layout.__08_mahsolat, so the four ids looked up below must
        // exist in it; otherwise findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.__08_mahsolat);


        SQLiteDatabase.loadLibs(this);

        databaseFile = getDatabasePath(databaseName);
        databaseFile.mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);
        cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);
        cursor.moveToPosition(5);


        brangsaz_btn = findViewById(R.id.brangsaz);
        tvert = findViewById(R.id.tvert);
        brang_btn = findViewById(R.id.brang);
        brang2_btn = findViewById(R.id.brang2);

        cursor.close();
        cursor = database.rawQuery("SELECT * FROM TABLE_ATAN" , null);
        cursor.moveToPosition(20);
        cursor.close();
        // The database is closed here, and nothing later in onCreate touches it.
        database.close();



        // The four listeners differ only in their index, 0 to 3.
        brangsaz_btn.setOnClickListener(new EmkanatClickListener(this, 0));
        brang2_btn.setOnClickListener(new EmkanatClickListener(this, 1));
        brang_btn.setOnClickListener(new EmkanatClickListener(this, 2));
        tvert.setOnClickListener(new EmkanatClickListener(this, 3));



    }


}
