/*
 * Tests the spin wheel and the coin flip without the shared screen base, using local helpers.
 * click idles the main looper so posted work runs, laidOut forces a layout so list rows exist, and
 * follow builds whichever activity was started next. WheelDatabase and WheelTemplateManager are
 * singletons. After each test the database is closed and both static instance fields are cleared,
 * so the next test builds them fresh. The tests cover creating, spinning and managing a template,
 * weighted options and the coin flip's sound switch.
 */
package com.weltario.getup.activity.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.entity.wheel.WheelOption;
import com.weltario.getup.utils.WheelTemplateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The spin wheel: a template of one's own made and spun twice, history, the template list and settings; the coin flip. */
@RunWith(RobolectricTestRunner.class)
public class WheelScreensTest {

    /**
     * The database is closed first, through the still-set instance. Clearing the fields first
     * would make getInstance build a new database just to close it.
     */
    @After
    public void dropSingletons() throws Exception {
        WheelDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        for (Class<?> c : new Class<?>[]{WheelDatabase.class, WheelTemplateManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private static void click(Activity activity, int id) {
        activity.getWindow().getDecorView().findViewById(id).performClick();
        // Idling runs everything the click posted, so the assertions after a click see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView that has never been measured and laid out has no view holders, and
        // findViewHolderForAdapterPosition returns null. An exact 1080 by 1920 pass fixes that.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the returned screen is ready to use.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void ownTemplateIsSpunTwiceIntoTheHistoryAndListedEditedAndDeleted() {
        SpinWheelActivity wheel = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        click(wheel, R.id.ivMore);
        click(wheel, R.id.tvAddTemplate);
        WheelEditActivity edit = follow(wheel, WheelEditActivity.class);
        edit.etName.setText("晚饭");
        edit.etQuestion.setText("晚饭吃什么");
        click(edit, R.id.tvAddOption);
        String[] names = {"米饭", "面条", "饺子"};
        for (int i = 0; i < names.length; i++) {
            // The loop fills positions 0 to 2, so the editor must hold three option rows after the
            // single add click.
            View row = laidOut(edit.rvOptions).findViewHolderForAdapterPosition(i).itemView;
            ((EditText) row.findViewById(R.id.etOptionName)).setText(names[i]);
        }
        click(edit, R.id.tvSave);
        assertTrue(edit.isFinishing());

        WheelTemplateManager manager = WheelTemplateManager.getInstance(wheel);
        // The saved template became the current one, and its options are parsed back from the
        // stored JSON.
        List<WheelOption> saved = manager.parseOptions(manager.getCurrentTemplate().optionsJson);
        assertEquals(3, saved.size());
        // onResume is called directly so the wheel reloads the current template after the editor
        // has closed.
        wheel.onResume();
        assertEquals("晚饭吃什么", wheel.tvQuestion.getText().toString());
        for (int spin = 0; spin < 2; spin++) {
            click(wheel, R.id.tvSpin);
            // The looper is idled for the spin duration plus one second, so each spin settles
            // before the answer is read. For example, a 30 second duration is idled for 31
            // seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(manager.getSpinDuration() + 1));
            assertTrue(Arrays.asList(names).contains(wheel.tvAnswer.getText().toString()));
        }
        List<WheelHistory> history = manager.getAllHistory();
        // Each of the two spins adds one history entry.
        assertEquals(2, history.size());
        assertEquals("晚饭吃什么", history.get(0).question);

        click(wheel, R.id.ivMore);
        click(wheel, R.id.tvHistory);
        WheelHistoryActivity historyScreen = follow(wheel, WheelHistoryActivity.class);
        assertEquals(2, historyScreen.rvHistory.getAdapter().getItemCount());

        click(wheel, R.id.llQuestion);
        RecyclerView templates = laidOut(wheel.getWindow().getDecorView().findViewById(R.id.rv_wheel_templates));
        // The two rows are the built-in template and the one made above.
        assertEquals(2, templates.getAdapter().getItemCount());
        // The first row is the built-in template: edit opens that one, not the current one.
        templates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_wheel_template_edit).performClick();
        assertEquals("今晚吃什么", follow(wheel, WheelEditActivity.class).etName.getText().toString());

        click(wheel, R.id.llQuestion);
        templates = laidOut(wheel.getWindow().getDecorView().findViewById(R.id.rv_wheel_templates));
        // Deleting row 1, the template that is current, leaves one template. The question then
        // falls back to the built-in template's question.
        templates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_wheel_template_delete).performClick();
        assertEquals(1, manager.getTemplates().size());
        assertEquals("今晚吃什么", wheel.tvQuestion.getText().toString());

        click(wheel, R.id.ivMore);
        click(wheel, R.id.tvSetting);
        ((EditText) wheel.getWindow().getDecorView().findViewById(R.id.etSpinDuration)).setText("45");
        click(wheel, R.id.tvSettingConfirm);
        // The entered 45 is not kept, and the duration reads 30 afterwards.
        assertEquals(30, manager.getSpinDuration());
    }

    @Test
    public void spinsLandOnlyOnWeightedOptions() {
        WheelTemplateManager manager = WheelTemplateManager.getInstance(RuntimeEnvironment.getApplication());
        com.weltario.getup.entity.wheel.WheelTemplate template = new com.weltario.getup.entity.wheel.WheelTemplate();
        template.name = "下雨";
        template.question = "明天下雨吗";
        // The first option has weight 0 and the second weight 3. Five spins that all land on the
        // second show that a weight-0 option is never chosen.
        template.optionsJson = manager.optionsToJson(Arrays.asList(new WheelOption("不会", 0), new WheelOption("会", 3)));
        // addTemplate returns the new id, which is made current before the activity starts so the
        // wheel loads this template.
        manager.setCurrentTemplateId(manager.addTemplate(template));
        SpinWheelActivity wheel = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        for (int spin = 0; spin < 5; spin++) {
            click(wheel, R.id.tvSpin);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(manager.getSpinDuration() + 1));
            assertEquals("会", wheel.tvAnswer.getText().toString());
        }
    }

    @Test
    public void coinFlipLandsOnASideAndRemembersTheSoundSwitch() {
        CoinFlipActivity coin = Robolectric.buildActivity(CoinFlipActivity.class).setup().get();
        click(coin, R.id.tv_coin_flip);
        // 2100 milliseconds of looper time lets the flip finish before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        String side = coin.tvResult.getText().toString();
        assertTrue(side, side.equals("正面") || side.equals("反面"));

        click(coin, R.id.iv_coin_sound);
        // One click on the sound icon leaves the stored coin-sound switch off.
        assertTrue(!WheelTemplateManager.getInstance(coin).isCoinSoundEnabled());
    }
}
