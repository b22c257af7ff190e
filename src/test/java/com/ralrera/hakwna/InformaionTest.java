/*
 * Drives the Informaion screen and SQLiteAdapter under Robolectric against the bundled database,
 * which the tests expect to hold five rows of known Arabic text. Each test builds the activity
 * through start and reads laid-out rows through text. When a test needs a file of its own,
 * existingDatabase runs first, so the helper finds a file already present and skips copying the
 * asset.
 */
package com.ralrera.hakwna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDebug;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InformaionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView start(Intent intent) {
        // setup takes the activity through create, start, resume and visible, so the RecyclerView
        // has laid out its rows before getChildAt is used.
        return Robolectric.buildActivity(Informaion.class, intent).setup().get().findViewById(R.id.recycleView);
    }

    private static String text(RecyclerView list, int row) {
        // getChildAt counts laid-out children, so row matches the adapter position only for rows
        // on screen, counted from the top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_data)).getText().toString();
    }

    /** Puts a database of its own where the app keeps one, with an Asas row for each body. */
    private void existingDatabase(String... bodies) {
        // Using the helper's own database name puts the file exactly where createDataBase checks
        // for one.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(new DataBaseHelper(app).getDatabaseName()), null);
        db.execSQL("CREATE TABLE Asas (_id INTEGER PRIMARY KEY, body TEXT)");
        for (String body : bodies)
            db.execSQL("INSERT INTO Asas (body) VALUES (?)", new Object[] {body});
        db.close();
    }

    @Test
    public void listsEveryBundledRowWithOrWithoutBtnNo() {
        RecyclerView list = start(null);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("العلم نور والجهل ظلام", text(list, 0));
        // A Btn_No extra of 1 still lists all five rows.
        assertEquals(5, start(new Intent().putExtra("Btn_No", 1)).getAdapter().getItemCount());
        // Empty database stats from SQLiteDebug mean the screen left no database open after
        // loading.
        assertTrue(SQLiteDebug.getDatabaseInfo().dbStats.isEmpty());
    }

    @Test
    public void copyPutsTheRowTextOnTheClipboard() {
        RecyclerView list = start(null);
        list.getChildAt(1).findViewById(R.id.img_cope).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("الصبر مفتاح الفرج", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheRowTextAsPlainText() {
        RecyclerView list = start(null);
        list.getChildAt(2).findViewById(R.id.img_share).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(text(list, 2), sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        // The share intent must carry FLAG_ACTIVITY_NEW_TASK as well as the text.
        assertTrue((sent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDataCallsReadEveryRowByIdAndBody() {
        SQLiteAdapter data = new SQLiteAdapter(app);
        ArrayList<Dadt> rows = data.getInfoTable1();
        assertEquals(5, rows.size());
        // Ids come from the table, so the third row has id 3.
        assertEquals(3, rows.get(2).getId());
        assertEquals("من جد وجد ومن زرع حصد", rows.get(2).getInfrmaion());
        data.close();
    }

    @Test
    public void anExistingDatabaseIsKeptAndANullBodyShowsAsNull() {
        existingDatabase("first", null);
        RecyclerView list = start(null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("first", text(list, 0));
        assertEquals("null", text(list, 1));
    }

    @Test
    public void anEmptyTableGivesAnEmptyList() {
        existingDatabase();
        SQLiteAdapter data = new SQLiteAdapter(app);
        assertTrue(data.getInfoTable1().isEmpty());
        data.close();
    }

    @Test
    public void aDatabaseThatCannotBeCreatedIsAnError() throws Exception {
        File dir = app.getDatabasePath("any").getParentFile();
        // Replacing the still-empty databases folder with a plain file leaves nowhere to create
        // the database, and SQLiteAdapter is expected to turn that into an Error with this
        // message.
        assertTrue(dir.delete() && dir.createNewFile());
        assertEquals("Unable to create database", assertThrows(Error.class, () -> new SQLiteAdapter(app)).getMessage());
    }
}
