/*
 * Turns parallel string arrays held by a screen into list rows. The row count is given apart from
 * the arrays, and row i shows entry i of each array in order, one text view per array. The public
 * constructor reads the levels screen. Subclasses use the package constructor with their own
 * screen's count and arrays.
 */
package ata.zeki.gilas;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One list row per entry of the levels screen's arrays: titles[i], subtitles[i], details[i],
 * extras[i]. A null entry shows as an empty text. The other list adapters extend this one with
 * their own screen's arrays.
 */
public class DarajeListAdapter extends BaseAdapter {

    private final Activity activity;
    private final int count;
    /**
     * Holds one array per text view, in display order. Each array must have at least count
     * entries, since getView indexes every array by the row position.
     */
    private final String[][] columns;

    public DarajeListAdapter(__12_list_drj activity) {
        this(activity, activity.titles == null ? 0 : activity.titles.length,
                activity.titles, activity.subtitles, activity.details, activity.extras);
    }

    DarajeListAdapter(Activity activity, int count, String[]... columns) {
        this.activity = activity;
        this.count = count;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return columns[0][position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row was already trimmed to this adapter's column count, so trimming is needed
        // only when a row is first inflated.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
            // The row layout holds four texts; a list of fewer columns drops the rest.
            ((ViewGroup) row).removeViews(columns.length, ((ViewGroup) row).getChildCount() - columns.length);
        }
        for (int c = 0; c < columns.length; c++) {
            ((TextView) ((ViewGroup) row).getChildAt(c)).setText(columns[c][position]);
        }
        return row;
    }
}
