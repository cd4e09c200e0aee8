/*
 * Exercises the wheel manager against a real Robolectric database. A fresh database is seeded with
 * one default template. Templates can be added, made current, edited and deleted, and deleting the
 * current one falls back to the one left. Draw history is listed newest first, and settings read
 * defaults until set. The manager and database are singletons, so each test clears their static
 * instance fields afterwards and the next test builds new ones.
 */
package com.weltario.getup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.entity.wheel.WheelOption;
import com.weltario.getup.entity.wheel.WheelTemplate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelTemplateManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, after the previous test's teardown, so this
     * always gets a manager created after the singletons were cleared.
     */
    private final WheelTemplateManager manager = WheelTemplateManager.getInstance(context);

    @After
    public void dropSingletons() throws Exception {
        // The database is closed before its reference is dropped, so the open connection does not
        // outlive the test.
        WheelDatabase.getInstance(context).close();
        for (Field f : new Field[]{WheelDatabase.class.getDeclaredField("instance"),
                WheelTemplateManager.class.getDeclaredField("instance")}) {
            // The instance fields are private statics, so reflection is needed; for a static
            // field, set ignores its first argument.
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void emptyDatabaseGetsTheDefaultTemplateAsCurrent() {
        // Reading the current template on an empty database creates the default, and an id above 0
        // shows it was stored.
        WheelTemplate current = manager.getCurrentTemplate();
        assertEquals("今晚吃什么", current.question);
        assertTrue(current.id > 0);
        assertEquals(1, manager.getTemplates().size());
        List<WheelOption> options = manager.parseOptions(current.optionsJson);
        assertEquals(6, options.size());
        assertEquals("火锅", options.get(0).name);
        assertEquals(1, options.get(0).weight);
    }

    @Test
    public void templatesAreAddedEditedAndDeletedWithCurrentFallingBackToFirst() {
        // This is the seeded default's id, which the current id must fall back to after the added
        // template is deleted.
        long first = manager.getCurrentTemplateId();
        WheelTemplate t = new WheelTemplate();
        t.name = "周末";
        t.question = "去哪玩";
        // Options are kept on the template as JSON text; optionsToJson and parseOptions convert
        // both ways, as the weight 2 read back below shows.
        t.optionsJson = manager.optionsToJson(Arrays.asList(new WheelOption("公园", 2), new WheelOption("爬山", 1)));
        long id = manager.addTemplate(t);
        assertNotEquals(first, id);
        manager.setCurrentTemplateId(id);
        assertEquals("去哪玩", manager.getCurrentTemplate().question);
        assertEquals(2, manager.parseOptions(manager.getCurrentTemplate().optionsJson).get(0).weight);

        WheelTemplate edit = manager.getCurrentTemplate();
        edit.question = "周末去哪";
        manager.updateTemplate(edit);
        // The edited question is read back after updateTemplate while the count stays at 2, so an
        // update changes the row and adds none.
        assertEquals("周末去哪", manager.getCurrentTemplate().question);
        assertEquals(2, manager.getTemplates().size());

        // Deleting the current template sends the current id back to the one template left.
        manager.deleteTemplate(id);
        assertEquals(1, manager.getTemplates().size());
        assertEquals(first, manager.getCurrentTemplateId());
        assertEquals("今晚吃什么", manager.getCurrentTemplate().question);
    }

    @Test
    public void historyIsNewestFirstAndClears() {
        manager.addHistory("今晚吃什么", "火锅");
        // Advancing Robolectric's clock by 5 s gives the second entry a later timestamp, so the
        // strict comparison below can hold.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        manager.addHistory("今晚吃什么", "烧烤");
        List<WheelHistory> history = manager.getAllHistory();
        assertEquals(2, history.size());
        assertEquals("烧烤", history.get(0).result);
        assertTrue(history.get(0).timestamp > history.get(1).timestamp);
        manager.clearAllHistory();
        assertTrue(manager.getAllHistory().isEmpty());
    }

    @Test
    public void settingsKeepDefaultsUntilChanged() {
        assertEquals(3, manager.getSpinDuration());
        assertTrue(manager.isSoundEnabled());
        assertTrue(manager.isTtsEnabled());
        assertFalse(manager.isManualRotationEnabled());
        manager.setSpinDuration(12);
        manager.setSoundEnabled(false);
        manager.setTtsEnabled(false);
        manager.setManualRotationEnabled(true);
        assertEquals(12, manager.getSpinDuration());
        assertFalse(manager.isSoundEnabled());
        assertFalse(manager.isTtsEnabled());
        assertTrue(manager.isManualRotationEnabled());
    }
}
