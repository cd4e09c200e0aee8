/*
 * Shows the plan check-in popup over a bare activity and drives its buttons. Submit passes the
 * trimmed note to the listener and detaches the view; cancel reports a cancel. Each listener call
 * is appended to calls, so the list's text gives both the order and the payloads.
 */
package com.weltario.getup.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanCheckInDialogViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /** Shown the way PlanFragment and PlanFocusActivity show it. */
    private PlanCheckInDialogView show(String title) {
        PlanCheckInDialogView dialog = new PlanCheckInDialogView(activity, title);
        dialog.setOnClickSubmitListener(new PlanCheckInDialogView.SubmitListener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onSubmit(String content) {
                calls.add("submit:" + content);
            }
        });
        // The dialog is constructed directly here, so its popup info is filled in by hand with the
        // center type before show().
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
        return dialog;
    }

    @Test
    public void checkInHandsOnTheTrimmedNoteAndCloses() {
        PlanCheckInDialogView dialog = show("早起打卡");
        // show() attaches the popup to the activity's decor view, so its findViewById lookups and
        // clicks below work.
        assertSame(activity.getWindow().getDecorView(), dialog.getParent());
        assertEquals("早起打卡", ((TextView) dialog.findViewById(R.id.tv_plan_checkin_title)).getText().toString());

        ((EditText) dialog.findViewById(R.id.et_plan_checkin_content)).setText("  读了20页  ");
        // The entered text has two spaces on each side; the submit record holds it trimmed.
        dialog.findViewById(R.id.tv_plan_checkin_submit).performClick();
        assertEquals("[submit:读了20页]", calls.toString());
        // A null parent shows that submit also dismissed the popup.
        assertNull(dialog.getParent());

        // A second dialog is shown for the cancel press, and the calls list still keeps the
        // earlier submit.
        View cancel = show("跑步").findViewById(R.id.tv_plan_checkin_cancel);
        cancel.performClick();
        assertEquals("[submit:读了20页, cancel]", calls.toString());
    }
}
