/*
 * Fills an information screen: tvnoskhe gets the fixed text "33", and tv_malek gets column s3 of
 * the TABLE_SET row whose s1 equals the app's package name. tv1 gets a DarbareClickListener built
 * with this activity and the index 8. All database work sits in one try, so a failure there only
 * shows a toast, and the click listener is attached either way.
 */
package ata.zeki.gilas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.tapsell.plus.DarbareClickListener;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class __07_darbare extends Activity {

    public Cursor cursor;

    public SQLiteDatabase database;
    public final String databaseName = "database.db";
    public File databaseFile;

    public TextView tv1,tv_malek;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.__07_darbare);

        tv1=findViewById(R.id.tv1);
        TextView tvnoskhe = findViewById(R.id.tvnoskhe);
        tvnoskhe.setText("33");
        tv_malek=findViewById(R.id.tv_malek);

        try {
            SQLiteDatabase.loadLibs(this);

            databaseFile = getDatabasePath(databaseName);

            databaseFile.mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "qwqw", null);

            cursor = database.rawQuery("SELECT s3 FROM TABLE_SET WHERE s1 = '"+getPackageName()+"'" , null);
            // moveToFirst returns false when no row matches, and tv_malek then keeps its layout
            // text.
            if (cursor.moveToFirst()) {
                String s3 = cursor.getString(0);
                tv_malek.setText(s3);
            }
            // These closes are inside the try, so they run only when every earlier step succeeded.
            cursor.close();
            database.close();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),"try1",Toast.LENGTH_LONG).show();
        }


        tv1.setOnClickListener(new DarbareClickListener(this, 8));

        }




}
