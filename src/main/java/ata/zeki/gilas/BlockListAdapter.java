/*
 * Hands the blocked screen's count and its names, codes and dates arrays to the shared row
 * adapter, giving three texts per row.
 */
package ata.zeki.gilas;

/** The blocked list: count rows of name, code and date; none when the query failed. */
public class BlockListAdapter extends DarajeListAdapter {

    public BlockListAdapter(__03_block activity) {
        super(activity, activity.count, activity.names, activity.codes, activity.dates);
    }
}
