/*
 * Checks the content endpoints: the paged daily quotations with liking and unliking, notes by day
 * with edit and delete, and the record of a focus session. Dates are compared as yyyy-MM-dd
 * strings built from the test's default clock, so the server must tag content by the same day.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltario.getup.entity.notes.UserNotes;
import com.weltario.getup.entity.quotation.Quotation;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuRecord;
import com.weltario.getup.net.req.NotesCreateUpdateRequest;
import com.weltario.getup.net.req.ZhuanZhuCreateUpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ContentCallsTest extends BackendTestBase {

    /**
     * Today's tag in the default time zone, compared against the server's dateTag values.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void quotationsOfTheDaysAndTheLikedOnes() {
        ArrayList<Quotation> page = run(api.getTodayQuotations(1, 5)).value();
        assertEquals(5, page.size());
        assertEquals(today, page.get(0).dateTag);
        // The day's quotations total 7: a first page of 5 and a second page of 2.
        assertEquals(2, run(api.getTodayQuotations(2, 5)).value().size());

        login("13800000031");
        Quotation q = page.get(1);
        // The second quotation is liked, and the re-fetched page shows isLike at the same
        // position.
        run(api.likeQuotation(q.id)).value();
        assertTrue(run(api.getTodayQuotations(1, 5)).value().get(1).isLike);
        assertEquals(q.content, run(api.getMineQuotations(1, 10)).value().get(0).content);
        // Cancelling clears both the list flag and my collection.
        run(api.cacelQuotation(q.id)).value();
        assertFalse(run(api.getTodayQuotations(1, 5)).value().get(1).isLike);
        assertTrue(run(api.getMineQuotations(1, 10)).value().isEmpty());
        // Unknown id 999 is refused with the not-found message.
        assertEquals("语录不存在", run(api.likeQuotation(999L)).apiError());
    }

    @Test
    public void notesByDateAndFocusSessions() {
        login("13800000032");
        NotesCreateUpdateRequest note = new NotesCreateUpdateRequest();
        note.title = "早起";
        note.content = "<p>六点起床</p>";
        note.dateTag = "2024-03-05";
        // The same request object is reused, making two notes: one on a fixed past day and one
        // today.
        run(api.createNotes(note)).value();
        note.dateTag = today;
        run(api.createNotes(note)).value();

        // The range bounds lack zero padding, yet the stored zero-padded tag is still found inside
        // them.
        assertEquals("2024-03-05", run(api.getMineNotesDateTagByBetweenDate("2024-3-1", "2024-3-31")).value().get(0).dateTag);
        ArrayList<UserNotes> notes = run(api.getMineNotesByDateTag(today)).value();
        // Only today's note is listed for today.
        assertEquals(1, notes.size());
        NotesCreateUpdateRequest update = new NotesCreateUpdateRequest();
        // The update targets the note by the id read back from the list.
        update.noteId = notes.get(0).noteid;
        update.title = "早起";
        update.content = "<p>五点半起床</p>";
        run(api.updateNotes(update)).value();
        assertEquals("<p>五点半起床</p>", run(api.getMineNotesByDateTag(today)).value().get(0).content);
        run(api.deleteNotes(update.noteId)).value();
        assertTrue(run(api.getMineNotesByDateTag(today)).value().isEmpty());
        // A second delete of the same id is refused with the not-found message.
        assertEquals("笔记不存在", run(api.deleteNotes(update.noteId)).apiError());

        ZhuanZhuCreateUpdateRequest session = new ZhuanZhuCreateUpdateRequest();
        session.content = "读书";
        session.img = "https://media.example/read.png";
        session.time = 25;
        run(api.addZhuanZhu(session)).value();
        UserZhuanZhuRecord record = run(api.getMineZhuanZhuByDateTag(today)).value().get(0);
        // The session's 25 minutes come back as time, and its content comes back as the record's
        // title.
        assertEquals(25, record.time);
        assertEquals("读书", record.title);
        // One session today gives one date in a range that starts and ends today.
        assertEquals(1, run(api.getMineZhuanZhuDateTagByBetweenDate(today, today)).value().size());
    }
}
