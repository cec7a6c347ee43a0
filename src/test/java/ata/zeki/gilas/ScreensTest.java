/*
 * Checks each screen end to end under Robolectric. A test writes rows into database.db with the
 * app's key and starts the screen through its full lifecycle. It then reads texts by view id, list
 * rows through the adapter, the latest toast or the next started intent. Each inserted text names
 * its own row and column, so an expected row such as "r0c2 r0c0 r0c3" shows which table column
 * feeds each text view.
 */
package ata.zeki.gilas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each screen started as the app starts it, over rows put into the app's database first. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Opens the same file with the same key the app uses, so rows written here are the ones the
     * screen queries.
     */
    private static SQLiteDatabase open() {
        return SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("database.db"), "qwqw", null);
    }

    /** Rows of the text "r{row}c{column}". */
    private static void insert(String table, int rows, int columns) {
        SQLiteDatabase database = open();
        // Builds one placeholder per column: 3 columns give "?, ?, ?".
        String marks = String.join(", ", Collections.nCopies(columns, "?"));
        for (int r = 0; r < rows; r++) {
            Object[] values = new Object[columns];
            for (int c = 0; c < columns; c++) {
                values[c] = "r" + r + "c" + c;
            }
            database.execSQL("INSERT INTO " + table + " VALUES (" + marks + ")", values);
        }
        database.close();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume, so the screen's database reads and list set-up
        // are done when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of list row i, joined by spaces. */
    private static String row(ListActivity activity, int i) {
        ListView list = activity.getListView();
        // Passing a null row makes the adapter inflate a fresh view rather than reuse one.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
        List<String> texts = new ArrayList<>();
        for (int c = 0; c < row.getChildCount(); c++) {
            texts.add(((TextView) row.getChildAt(c)).getText().toString());
        }
        // trim turns a row of empty texts, which joins to spaces only, into "".
        return String.join(" ", texts).trim();
    }

    private static String next(Activity activity) {
        // Each call takes the next intent off the queue of started activities, so a loop reads one
        // intent per click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // the blocked list
    @Test
    public void blockListShowsEachRowAndCount() {
        insert("TABLE_FROSHGAH", 2, 4);
        __03_block screen = start(__03_block.class);
        assertEquals("بلاکی ها : 2", text(screen, R.id.tvtitr));
        assertEquals(2, screen.getListAdapter().getCount());
        // Names come from column s3, codes from s1 and dates from s4, in the adapter's text order.
        assertEquals("r0c2 r0c0 r0c3", row(screen, 0));
        assertEquals("r1c2 r1c0 r1c3", row(screen, 1));
    }

    @Test
    public void blockListWithoutTableIsEmpty() {
        SQLiteDatabase database = open();
        // Dropping the table makes the screen's query fail, which must give the refresh toast and
        // an empty list.
        database.execSQL("DROP TABLE TABLE_FROSHGAH");
        database.close();
        __03_block screen = start(__03_block.class);
        assertEquals("try_refresh", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.getListAdapter().getCount());
    }

    // the rules
    @Test
    public void rulesShowSeventhRow() {
        insert("TABLE_ATAN", 7, 2);
        // The rules text shows the seventh row's second column, at indexes 6 and 1.
        assertEquals("r6c1", text(start(__04_ghavanin.class), R.id.tvghava));
    }

    @Test
    public void rulesWithFewerRowsKeepLayoutText() {
        insert("TABLE_ATAN", 6, 2);
        // With only six rows the seventh is missing, so the layout's own text stays and a
        // load-name toast is shown.
        assertEquals("…", text(start(__04_ghavanin.class), R.id.tvghava));
        assertEquals("try_load_name", ShadowToast.getTextOfLatestToast());
    }

    // about
    @Test
    public void aboutShowsOwnerAndOpensRules() {
        SQLiteDatabase database = open();
        database.execSQL("INSERT INTO TABLE_SET VALUES (?, ?, ?)", new Object[] {"other", "", "wrong"});
        // The owner row is picked by s1 equal to the package name, so the row inserted first must
        // not be the one shown.
        database.execSQL("INSERT INTO TABLE_SET VALUES (?, ?, ?)", new Object[] {"ata.zeki.gilas", "", "owner"});
        database.close();
        __07_darbare screen = start(__07_darbare.class);
        assertEquals("33", text(screen, R.id.tvnoskhe));
        assertEquals("owner", text(screen, R.id.tv_malek));
        screen.findViewById(R.id.tv1).performClick();
        assertEquals(__04_ghavanin.class.getName(), next(screen));
    }

    @Test
    public void aboutWithoutOwnerRowKeepsLayoutText() {
        assertEquals("…", text(start(__07_darbare.class), R.id.tv_malek));
    }

    // the products hub
    @Test
    public void hubButtonsOpenColoursAndLevels() {
        __08_emkanat screen = start(__08_emkanat.class);
        int[] buttons = {R.id.brangsaz, R.id.brang2, R.id.brang, R.id.tvert};
        String[] opened = {__13_list_color.class.getName(), __13_list_color.class.getName(),
                __13_list_color.class.getName(), __12_list_drj.class.getName()};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(opened[i], next(screen));
        }
    }

    // the levels list
    @Test
    public void levelsListShows801Rows() {
        insert("TABLE_DARAJE", 801, 5);
        __12_list_drj screen = start(__12_list_drj.class);
        assertEquals(801, screen.getListAdapter().getCount());
        // Texts follow s2, s4, s3 and s5 in that order, so the levels list never shows s1.
        assertEquals("r0c1 r0c3 r0c2 r0c4", row(screen, 0));
        assertEquals("r800c1 r800c3 r800c2 r800c4", row(screen, 800));
    }

    @Test
    public void levelsListWithTooFewRowsShowsEmptyRows() {
        insert("TABLE_DARAJE", 10, 5);
        __12_list_drj screen = start(__12_list_drj.class);
        assertEquals("try_refresh", ShadowToast.getTextOfLatestToast());
        // Fewer than 801 rows still gives a list of 801 rows with the refresh toast. The rows hold
        // empty texts, row 0 included.
        assertEquals(801, screen.getListAdapter().getCount());
        assertEquals("", row(screen, 0));
    }

    // the colours list
    @Test
    public void coloursListShows131RowsAndTakesATap() {
        insert("TABLE_DARAJE", 140, 5);
        __13_list_color screen = start(__13_list_color.class);
        // The table holds 140 rows, but the list has 131, so only the first 131 are shown.
        assertEquals(131, screen.getListAdapter().getCount());
        assertEquals("r0c1 r0c3 r0c2 r0c4", row(screen, 0));
        assertEquals("r130c1 r130c3 r130c2 r130c4", row(screen, 130));
        ListView list = screen.getListView();
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coloursListWithoutTableIsEmpty() {
        SQLiteDatabase database = open();
        database.execSQL("DROP TABLE TABLE_DARAJE");
        database.close();
        assertEquals(0, start(__13_list_color.class).getListAdapter().getCount());
    }
}
