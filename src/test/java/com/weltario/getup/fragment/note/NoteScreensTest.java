/*
 * Covers the notes flow on real screens against the test API. It shows calendar marks for days
 * that have notes, the chosen day's list, and create, preview, edit and delete. A note on another
 * day of this month is created through the API first, so the calendar has a mark while today's
 * list is empty. Later steps open a second `NoteActivity` and then check that the list refreshes
 * after an edit made in `UpdateNotesActivity`. Deleting today's note leaves the other day's note
 * on the server.
 */
package com.weltario.getup.fragment.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.note.NoteActivity;
import com.weltario.getup.activity.notes.CreateNotesActivity;
import com.weltario.getup.activity.notes.PreNotesActivity;
import com.weltario.getup.activity.notes.UpdateNotesActivity;
import com.weltario.getup.entity.notes.UserNotes;
import com.weltario.getup.net.req.NotesCreateUpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Notes: the month calendar marks note days, the day's notes, create, view, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class NoteScreensTest extends ScreenTestBase {

    /**
     * The list is measured and laid out by hand at a fixed 1080×1920, because view holders exist
     * only for laid-out positions.
     */
    private static String rowTitle(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * The calendar's marked days live in its private `schemes` map, read reflectively. Its size is
     * the number of marked days.
     */
    private static Map<?, ?> marks(NoteFragment notes) {
        try {
            Field f = notes.mCalendarView.getClass().getDeclaredField("schemes");
            f.setAccessible(true);
            return (Map<?, ?>) f.get(notes.mCalendarView);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static NoteFragment notesOf(NoteActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoteFragment) {
                return (NoteFragment) f;
            }
        }
        throw new AssertionError("no notes page");
    }

    @Test
    public void notesOfTwoDaysAreMarkedListedViewedEditedAndDeleted() {
        login("13800000071");
        Calendar other = Calendar.getInstance();
        // Picks another day of the current month: the 1st, or the 2nd when today is the 1st. For
        // example, on the 15th the note goes on the 1st.
        other.set(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        NotesCreateUpdateRequest earlier = new NotesCreateUpdateRequest();
        earlier.title = "月初计划";
        earlier.content = "<p>早睡</p>";
        earlier.dateTag = new SimpleDateFormat("yyyy-MM-dd").format(other.getTime());
        await(api.createNotes(earlier));

        NoteActivity first = start(NoteActivity.class, null);
        NoteFragment empty = notesOf(first);
        // Today has no notes yet, so the empty view shows while the other day is marked.
        waitUntil(() -> empty.rvNo.getVisibility() == View.VISIBLE);
        waitUntil(() -> marks(empty).size() == 1);
        click(first, R.id.add);
        // `follow` is used here to get the `CreateNotesActivity` that the add button started.
        CreateNotesActivity create = follow(first, CreateNotesActivity.class);
        create.etTitle.setText("今天");
        create.arEditor.d("<p>六点起床</p>");
        click(create, R.id.create_notes_tv_save);
        // Saving finishes the create screen, and the first notes page then shows the new note in
        // its list.
        waitUntil(create::isFinishing);
        waitUntil(() -> empty.rvNotes.getAdapter().getItemCount() == 1);

        // A second `NoteActivity` loads from scratch and now marks two days.
        NoteActivity host = start(NoteActivity.class, null);
        NoteFragment tab = notesOf(host);
        waitUntil(() -> marks(tab).size() == 2);
        waitUntil(() -> tab.rvNotes.getAdapter().getItemCount() == 1);
        assertEquals("今天", rowTitle(tab.rvNotes, 0));

        tab.rvNotes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent).performClick();
        PreNotesActivity view = follow(host, PreNotesActivity.class);
        assertEquals("今天", view.etTitle.getText().toString());

        // Today's note is fetched from the API and passed as the "data" extra, because
        // `UpdateNotesActivity` is started directly with that extra.
        List<UserNotes> today = await(api.getMineNotesByDateTag(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        UpdateNotesActivity edit = start(UpdateNotesActivity.class,
                new android.content.Intent().putExtra("data", today.get(0)));
        edit.etTitle.setText("今天早起");
        click(edit, R.id.update_notes_tv_save);
        waitUntil(edit::isFinishing);
        // The edit happens in another activity, yet the open notes list shows the new title.
        waitUntil(() -> "今天早起".equals(rowTitle(tab.rvNotes, 0)));

        // Deletion is called on the fragment directly. Today's list becomes empty again, while the
        // earlier note on the other day remains.
        tab.deleteNotes(today.get(0).noteid);
        waitUntil(() -> tab.rvNo.getVisibility() == View.VISIBLE);
        assertTrue(await(api.getMineNotesByDateTag(earlier.dateTag)).size() == 1);
    }
}
