/*
 * Starts the rules screen from the about screen when the listener is built with action code 8. The
 * code is fixed for each instance when it is constructed.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ata.zeki.gilas.__04_ghavanin;

/** The about screen's link: 8 opens the rules screen. */
public class DarbareClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int action;

    public DarbareClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any other action code makes the click do nothing.
        if (action == 8) {
            activity.startActivity(new Intent(activity, __04_ghavanin.class));
        }
    }
}
