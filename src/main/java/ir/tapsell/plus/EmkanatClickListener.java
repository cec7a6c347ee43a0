/*
 * Maps a fixed action code, given when the listener is made, to the screen its click starts. Codes
 * 0 to 2 all open the colours list, and 3 opens the levels list.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ata.zeki.gilas.__12_list_drj;
import ata.zeki.gilas.__13_list_color;

/** The products hub's buttons: 0, 1 and 2 open the colours list, 3 the levels list. */
public class EmkanatClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int action;

    public EmkanatClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Codes outside 0 to 3 match no case, so the click starts nothing.
        switch (action) {
            case 0:
            case 1:
            case 2:
                activity.startActivity(new Intent(activity, __13_list_color.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, __12_list_drj.class));
                break;
        }
    }
}
