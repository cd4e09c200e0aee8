/*
 * Drives the daily quotation screen under Robolectric and checks each row action twice: once in
 * the view and once through the API. The single test logs in and opens the screen. It finds the
 * list fragment and waits for the rows. It then likes and unlikes the first quotation, opens a
 * note from it, opens a share poster from the second, and likes the third. Last, it removes that
 * third quotation again from the collection screen. Every row lookup re-lays out the list, and
 * every tap drains the main looper, so each check sees the click's finished work.
 */
package com.weltario.getup.fragment.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.notes.CreateNotesActivity;
import com.weltario.getup.activity.quotation.MineQuotationListActivity;
import com.weltario.getup.activity.quotation.TodayQuotationlActivity;
import com.weltario.getup.adapter.quotation.QuotationRvAdapter;
import com.weltario.getup.entity.quotation.Quotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Daily quotations: the list, like and unlike, a note from a quotation, the share poster and my collection. */
@RunWith(RobolectricTestRunner.class)
public class QuotationScreensTest extends ScreenTestBase {

    /**
     * Measures and lays out the list at a fixed 1080 by 5000 px before asking for the holder. A
     * row that is not laid out gives a null holder, so a position that does not fit in 5000 px
     * returns null.
     */
    private static QuotationRvAdapter.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return (QuotationRvAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * The click's posted work, such as the started activity or the shown dialog, only runs once
     * the main looper is idled.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void likeUnlikeNoteShareAndMyCollection() {
        login("13800000072");
        TodayQuotationlActivity screen = start(TodayQuotationlActivity.class, null);
        QuotationFragment list = null;
        // Keeps the last QuotationFragment attached. If none is found, list stays null and the
        // next line throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuotationFragment) {
                list = (QuotationFragment) f;
            }
        }
        RecyclerView rv = list.rvQuotation;
        // Seven rows is the whole day's list the backend serves: a page of 5 plus a second page of
        // 2, as the content calls test shows.
        waitUntil(() -> rv.getAdapter().getItemCount() == 7);
        // The expected first row comes from the API's first page, so the screen and the backend
        // must list quotations in the same order.
        Quotation first = await(api.getTodayQuotations(1, 10)).get(0);
        assertEquals(first.content, row(rv, 0).tvContent.getText().toString());

        // The like button's text flips between the liked and unliked labels only after the
        // asynchronous call returns, hence the waits.
        tap(row(rv, 0).tvLike);
        waitUntil(() -> "已收藏".equals(row(rv, 0).tvLike.getText().toString()));
        // The liked quotation must be first in my collection, and after the second tap the
        // collection must be empty.
        assertEquals(first.id, await(api.getMineQuotations(1, 10)).get(0).id);
        tap(row(rv, 0).tvLike);
        waitUntil(() -> "收藏".equals(row(rv, 0).tvLike.getText().toString()));
        assertTrue(await(api.getMineQuotations(1, 10)).isEmpty());

        tap(row(rv, 0).tvNote);
        Intent note = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateNotesActivity.class.getName(), note.getComponent().getClassName());
        // The note's content extra is built as the quotation's content, a newline, "----", a
        // newline, and the author.
        assertEquals(first.content + "\n----\n" + first.author, note.getStringExtra("content"));

        tap(row(rv, 1).tvShare);
        // Sharing shows the poster view inside the activity's own window, so it is looked up from
        // the decor view.
        assertNotNull(screen.getWindow().getDecorView().findViewById(R.id.rlPost));

        tap(row(rv, 2).tvLike);
        waitUntil(() -> "已收藏".equals(row(rv, 2).tvLike.getText().toString()));
        click(screen, R.id.rl_mine_quotation);
        MineQuotationListActivity mine = follow(screen, MineQuotationListActivity.class);
        // Only the third quotation is liked at this point, so the collection screen lists exactly
        // one row.
        waitUntil(() -> mine.rvQuotation.getAdapter().getItemCount() == 1);
        tap(row(mine.rvQuotation, 0).tvLike);
        // Unliking the last item in the collection shows the empty view rlNo.
        waitUntil(() -> mine.rlNo.getVisibility() == View.VISIBLE);
        List<Quotation> liked = await(api.getMineQuotations(1, 10));
        assertTrue(liked.isEmpty());
    }
}
