package com.weltario.getup.activity.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.google.gson.Gson;
import com.weltario.getup.R;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.entity.plan.PlanReminder;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import iview.IView;
import presenter.Presenter;

/**
 * Plan data settings: export every plan, record, focus session and reminder to a backup file in
 * the app's files folder, and import that file back (rows keep their ids, so an import restores
 * rather than duplicates).
 */
public class PlanSettingsActivity extends AbsTemplateActivity {

    static final String BACKUP_FILE = "plan_backup.json";

    @BindView(R.id.tv_plan_backup_path)
    public TextView tvBackupPath;

    /**
     * The backup file's content.
     */
    static class PlanBackup {
        List<Plan> plans;
        List<PlanRecord> records;
        List<PlanFocusRecord> focusRecords;
        List<PlanReminder> reminders;
    }

    public static void startActivity(Context context) {
        androidx.fragment.app.b.d(context, PlanSettingsActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_plan_settings;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        tvBackupPath.setText(backupFile().getAbsolutePath());
    }

    private File backupFile() {
        File dir = getExternalFilesDir(null);
        return new File(dir != null ? dir : getFilesDir(), BACKUP_FILE);
    }

    @OnClick({R.id.iv_plan_settings_back, R.id.ll_plan_export, R.id.ll_plan_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_settings_back:
                finish();
                break;
            case R.id.ll_plan_export:
                try {
                    exportTo(WheelDatabase.getInstance(mContext).planDao(), backupFile());
                    CustomerToast.showToast(mContext, "导出成功", true);
                } catch (Exception e) {
                    CustomerToast.showToast(mContext, "导出失败", false);
                }
                break;
            case R.id.ll_plan_import:
                if (!backupFile().exists()) {
                    CustomerToast.showToast(mContext, "没有找到备份文件", false);
                    return;
                }
                try {
                    importFrom(WheelDatabase.getInstance(mContext).planDao(), backupFile());
                    CustomerToast.showToast(mContext, "导入成功", true);
                } catch (Exception e) {
                    CustomerToast.showToast(mContext, "导入失败", false);
                }
                break;
        }
    }

    static void exportTo(PlanDao planDao, File file) throws Exception {
        PlanBackup backup = new PlanBackup();
        backup.plans = planDao.getAllPlans();
        backup.records = planDao.getAllRecords();
        backup.focusRecords = planDao.getAllFocusRecords();
        backup.reminders = planDao.getAllReminders();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(backup, writer);
        }
    }

    static void importFrom(PlanDao planDao, File file) throws Exception {
        PlanBackup backup;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            backup = new Gson().fromJson(reader, PlanBackup.class);
        }
        if (backup == null) {
            throw new IllegalArgumentException("empty backup");
        }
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
