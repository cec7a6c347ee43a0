/*
 * Feeds __13_list_color's four arrays to the shared row adapter. Rows are counted by titles, so a
 * null titles array gives no rows.
 */
package ata.zeki.gilas;

/** The colours screen's rows, shown as the levels list shows its own. */
public class ColorListAdapter extends DarajeListAdapter {

    public ColorListAdapter(__13_list_color activity) {
        super(activity, activity.titles == null ? 0 : activity.titles.length,
                activity.titles, activity.subtitles, activity.details, activity.extras);
    }
}
