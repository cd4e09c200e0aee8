/*
 * Backs up the plan database to a user-chosen JSON document and restores it from one. A tap on
 * export or import launches the system document picker through one of two launchers registered up
 * front. The picker's result names the document. Export reads all four tables through PlanDao into
 * one PlanBackup and serialises it with Gson. Import parses a PlanBackup and inserts its rows
 * table by table. Success or failure is shown as a toast, and any exception ends the operation at
 * the failure toast.
 */
package com.weltario.getup.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.google.gson.Gson;
import com.hihonor.hianalytics.analytics.PlanSettingsResultHandler;
import com.weltario.getup.R;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.entity.plan.PlanReminder;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import iview.IView;
import presenter.Presenter;

/**
 * Plan data settings: export every plan, record, focus session and reminder to a backup document
 * the user creates, and import such a document back (rows keep their ids, so an import restores
 * rather than duplicates). Both documents come back through the system's activity results.
 */
public class PlanSettingsActivity extends AbsTemplateActivity {

    /**
     * Only suggested to the picker as the new document's title; the user may rename it.
     */
    static final String BACKUP_FILE = "plan_backup.json";

    /**
     * Both launchers are created once in initView and used on clicks; launching before initView
     * would hit a null.
     */
    private ActivityResultLauncher<Intent> exportLauncher;
    private ActivityResultLauncher<Intent> importLauncher;

    /**
     * The backup file's content.
     */
    static class PlanBackup {
        /**
         * Gson maps these field names to JSON keys, so renaming a field stops its list from being
         * read from existing backups.
         */
        List<Plan> plans;
        List<PlanRecord> records;
        List<PlanFocusRecord> focusRecords;
        List<PlanReminder> reminders;
    }

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, PlanSettingsActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_plan_settings;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        // The activity result API accepts registration only before the lifecycle reaches STARTED,
        // so both launchers are registered here rather than at click time. The export result goes
        // to a PlanSettingsResultHandler built with this activity. The public handleExportResult
        // takes exactly such an activity and result.
        exportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PlanSettingsResultHandler(this));
        importLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Returns early on cancel, so backing out of the picker changes nothing
                        // and shows no toast.
                        Uri document = documentOf(result);
                        if (document == null) {
                            return;
                        }
                        // try-with-resources closes the stream even when parsing or an insert
                        // throws.
                        try (InputStream in = getContentResolver().openInputStream(document)) {
                            importFrom(WheelDatabase.getInstance(mContext).planDao(), in);
                            CustomerToast.showToast(mContext, "导入成功", true);
                        } catch (Exception e) {
                            // Catches everything: a missing document, malformed JSON, an empty
                            // backup or a failing insert all end here.
                            CustomerToast.showToast(mContext, "导入失败", false);
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }

    /**
     * Writes the backup into the document the export's result names; nothing when cancelled.
     */
    public static void handleExportResult(PlanSettingsActivity activity, ActivityResult result) {
        // A cancelled picker produces no document, so nothing is written and no toast is shown.
        Uri document = documentOf(result);
        if (document == null) {
            return;
        }
        // The stream is opened on the document the user created. exportTo only flushes it, and
        // closing is left to this try block.
        try (OutputStream out = activity.getContentResolver().openOutputStream(document)) {
            exportTo(WheelDatabase.getInstance(activity).planDao(), out);
            CustomerToast.showToast(activity, "导出成功", true);
        } catch (Exception e) {
            CustomerToast.showToast(activity, "导出失败", false);
        }
    }

    /**
     * The document a picker's result names; null when the user cancelled.
     */
    private static Uri documentOf(ActivityResult result) {
        // Treats a non-OK result code or a result without an intent as cancelled.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return null;
        }
        return result.getData().getData();
    }

    @OnClick({R.id.iv_plan_settings_back, R.id.ll_plan_export, R.id.ll_plan_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_settings_back:
                finish();
                break;
            case R.id.ll_plan_export:
                // CREATE_DOCUMENT asks the user where to save. The JSON type and title pre-fill
                // the picker, and the chosen document returns through exportLauncher.
                exportLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json").putExtra(Intent.EXTRA_TITLE, BACKUP_FILE));
                break;
            case R.id.ll_plan_import:
                // OPEN_DOCUMENT with the same type filters the picker to JSON documents; the pick
                // returns through importLauncher.
                importLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json"));
                break;
        }
    }

    static void exportTo(PlanDao planDao, OutputStream out) throws Exception {
        PlanBackup backup = new PlanBackup();
        backup.plans = planDao.getAllPlans();
        backup.records = planDao.getAllRecords();
        backup.focusRecords = planDao.getAllFocusRecords();
        backup.reminders = planDao.getAllReminders();
        // Both directions use UTF-8 explicitly, so a backup reads back the same whatever the
        // device's default charset.
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        new Gson().toJson(backup, writer);
        // The writer buffers characters and is never closed here; without this flush, the caller
        // could close the underlying stream with the end of the JSON still in the buffer.
        writer.flush();
    }

    static void importFrom(PlanDao planDao, InputStream in) throws Exception {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        // Gson returns null for an input with no JSON value, such as an empty document. The null
        // check turns that case into an exception, so the caller shows its failure toast.
        PlanBackup backup = new Gson().fromJson(reader, PlanBackup.class);
        if (backup == null) {
            throw new IllegalArgumentException("empty backup");
        }
        // Each list is optional: a backup missing one key still imports the other three, and an
        // empty list inserts nothing.
        if (backup.plans != null) {
            for (Plan plan : backup.plans) {
                planDao.insertPlan(plan);
            }
        }
        if (backup.records != null) {
            for (PlanRecord record : backup.records) {
                planDao.insertRecord(record);
            }
        }
        if (backup.focusRecords != null) {
            for (PlanFocusRecord record : backup.focusRecords) {
                planDao.insertFocusRecord(record);
            }
        }
        if (backup.reminders != null) {
            for (PlanReminder reminder : backup.reminders) {
                planDao.insertReminder(reminder);
            }
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
