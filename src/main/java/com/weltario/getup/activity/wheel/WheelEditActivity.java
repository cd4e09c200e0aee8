/*
 * Edits a wheel template's name, question and weighted options. The launching extras decide the
 * mode: a new template starts with two placeholder options, while an existing one is loaded by id
 * from WheelDatabase or taken from the manager. Its options are copied into editOptions for the
 * list adapter. On save, the text typed into the visible option rows is copied back, options
 * without a name are dropped and weights below one are raised to one. The list is then stored as
 * JSON through the manager, and the screen closes with RESULT_OK.
 */
package com.weltario.getup.activity.wheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.wheel.WheelOption;
import com.weltario.getup.entity.wheel.WheelTemplate;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.utils.WheelTemplateManager;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

/**
 * Creates a new template or edits the one it is started with; changes are written to the manager
 * only on save.
 */
public class WheelEditActivity extends AbsTemplateActivity<presenter.Presenter> {

    /**
     * The id is not read when isNew is true; startActivityForNew passes -1 for it.
     */
    public static void startActivity(Context context, long templateId, boolean isNew) {
        Intent intent = new Intent(context, WheelEditActivity.class);
        intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
        intent.putExtra(EXTRA_IS_NEW, isNew);
        context.startActivity(intent);
    }

    public static void startActivityForNew(Context context) {
        startActivity(context, -1, true);
    }

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etQuestion)
    public EditText etQuestion;
    @BindView(R.id.rvOptions)
    public RecyclerView rvOptions;

    public static final String EXTRA_TEMPLATE_ID = "extra_template_id";
    public static final String EXTRA_IS_NEW = "extra_is_new";

    private WheelTemplate template;
    private boolean isNewTemplate;
    private List<WheelOption> editOptions;
    private WheelOptionAdapter adapter;
    private WheelTemplateManager templateManager;

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_wheel_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        templateManager = WheelTemplateManager.getInstance(this);
        // Defaults to false, so a launch without the extra opens in edit mode.
        isNewTemplate = getIntent().getBooleanExtra(EXTRA_IS_NEW, false);
        tvTitle.setText(isNewTemplate ? "新增模板" : "编辑模板");
    }

    @Override
    public void initData() {
        if (isNewTemplate) {
            editOptions = new ArrayList<>();
            editOptions.add(new WheelOption("选项1", 1));
            editOptions.add(new WheelOption("选项2", 1));
        } else {
            // The template started with is edited; without an id, the manager's current one.
            long templateId = getIntent().getLongExtra(EXTRA_TEMPLATE_ID, -1);
            if (templateId != -1) {
                // The template is read straight from the database rather than through the manager;
                // -1, the default, skips this lookup.
                template = WheelDatabase.getInstance(this).wheelDao().getTemplateById(templateId);
            }
            if (template == null) {
                template = templateManager.getCurrentTemplate();
            }
            if (template != null) {
                etName.setText(template.name);
                etQuestion.setText(template.question);
                // Edit copies so that cancelling leaves the stored template untouched
                editOptions = new ArrayList<>();
                List<WheelOption> options = templateManager.parseOptions(template.optionsJson);
                for (WheelOption opt : options) {
                    editOptions.add(new WheelOption(opt.name, opt.weight));
                }
            } else {
                editOptions = new ArrayList<>();
                editOptions.add(new WheelOption("选项1", 1));
            }
        }

        adapter = new WheelOptionAdapter(editOptions);
        rvOptions.setLayoutManager(new LinearLayoutManager(this));
        rvOptions.setAdapter(adapter);
    }

    @OnClick({R.id.ivEditBack, R.id.tvSave, R.id.tvAddOption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivEditBack:
                finish();
                break;
            case R.id.tvSave:
                saveTemplate();
                break;
            case R.id.tvAddOption:
                // A new row starts blank with weight 1; if its name is left empty, saveTemplate
                // drops it.
                editOptions.add(new WheelOption("", 1));
                // Only the appended position is announced, so existing rows are not rebound and
                // keep their typed text.
                adapter.notifyItemInserted(editOptions.size() - 1);
                break;
        }
    }

    private void saveTemplate() {
        String name = etName.getText().toString().trim();
        String question = etQuestion.getText().toString().trim();
        // Both fields are trimmed first, so a name of only spaces counts as empty and nothing is
        // saved.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(question)) {
            ToastUtils.show("请填写模板名称和问题");
            return;
        }

        // Must run before filtering, otherwise editOptions would still hold the values from load
        // or add time rather than what was typed.
        syncOptionsFromViews();
        List<WheelOption> validOptions = new ArrayList<>();
        // For example options ("A", 0), ("", 3) and ("B", 2) become ("A", 1) and ("B", 2); the
        // clamp also changes the objects in editOptions.
        for (WheelOption opt : editOptions) {
            if (!TextUtils.isEmpty(opt.name)) {
                if (opt.weight < 1) opt.weight = 1;
                validOptions.add(opt);
            }
        }
        if (validOptions.isEmpty()) {
            ToastUtils.show("请至少添加一个选项");
            return;
        }

        String json = templateManager.optionsToJson(validOptions);
        // A new template is added and made current, so the wheel screen shows it on return; an
        // existing one is updated in place and keeps its id.
        if (isNewTemplate) {
            WheelTemplate newTemplate = new WheelTemplate();
            newTemplate.name = name;
            newTemplate.question = question;
            newTemplate.optionsJson = json;
            long id = templateManager.addTemplate(newTemplate);
            templateManager.setCurrentTemplateId(id);
        } else if (template != null) {
            template.name = name;
            template.question = question;
            template.optionsJson = json;
            templateManager.updateTemplate(template);
        }

        // Signals success to a caller that started this screen for a result.
        setResult(RESULT_OK);
        finish();
    }

    // Copies the text typed into the visible rows back into editOptions
    private void syncOptionsFromViews() {
        RecyclerView.ViewHolder vh;
        // getChildCount covers only rows currently attached to the RecyclerView, so rows scrolled
        // out of view are not read here.
        for (int i = 0; i < rvOptions.getChildCount(); i++) {
            View child = rvOptions.getChildAt(i);
            EditText etOptName = child.findViewById(R.id.etOptionName);
            EditText etOptWeight = child.findViewById(R.id.etOptionWeight);
            vh = rvOptions.getChildViewHolder(child);
            // The adapter position maps the row back to its list entry; NO_POSITION, which a row
            // can have while a layout change is pending, and positions past the list end are
            // skipped.
            int pos = vh.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pos < editOptions.size()) {
                editOptions.get(pos).name = etOptName.getText().toString().trim();
                try {
                    // Blank, non-numeric or out-of-int-range text such as "abc" or "99999999999"
                    // makes parseInt throw and the weight becomes 1; a parsed "-2" is kept here
                    // and raised to 1 by saveTemplate.
                    editOptions.get(pos).weight = Integer.parseInt(etOptWeight.getText().toString().trim());
                } catch (Exception e) {
                    editOptions.get(pos).weight = 1;
                }
            }
        }
    }

    @Override
    public presenter.Presenter createPresenter() {
        return null;
    }

    @Override
    public iview.IView getIView() {
        return null;
    }
}
