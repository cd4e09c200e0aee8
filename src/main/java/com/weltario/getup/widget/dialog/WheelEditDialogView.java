/*
 * Builds a centered popup that creates or edits a wheel template, holding a name, a question and a
 * list of weighted options. onCreate fills the fields from the given template or sets up two
 * default options, and shows a working copy of the options through WheelOptionAdapter. On confirm,
 * syncOptionsFromViews first copies the text typed into the option rows back into that copy. Blank
 * rows are then dropped and weights corrected, and the options are turned into JSON by
 * WheelTemplateManager. The finished template goes to the OnConfirmListener. Any failed check
 * leaves the dialog open.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.activity.wheel.WheelOptionAdapter;
import com.weltario.getup.entity.wheel.WheelOption;
import com.weltario.getup.entity.wheel.WheelTemplate;
import com.weltario.getup.utils.WheelTemplateManager;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建/编辑模板对话框
 * <p>
 * 支持新建和编辑两种模式，包含模板名称、问题描述、选项列表的编辑。
 * 选项使用RecyclerView展示，支持动态添加。
 */
public class WheelEditDialogView extends CenterPopupView {
    /**
     * Only chooses the title text; whether a template is created or updated depends on template
     * being null.
     */
    private final boolean isNewTemplate;
    private WheelTemplate template;
    private WheelOptionAdapter adapter;
    /**
     * Working list that the adapter displays, the add button appends to and the confirm handler
     * filters.
     */
    private List<WheelOption> editOptions;
    private OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm(WheelTemplate template);
    }

    public WheelEditDialogView(@NonNull Context context, WheelTemplate template, boolean isNewTemplate) {
        super(context);
        this.template = template;
        this.isNewTemplate = isNewTemplate;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wheel_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tvTitle);
        EditText etName = findViewById(R.id.etTemplateName);
        EditText etQuestion = findViewById(R.id.etQuestion);
        RecyclerView rvOptions = findViewById(R.id.rvOptions);
        TextView tvAddOption = findViewById(R.id.tvAddOption);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);

        // 设置标题
        tvTitle.setText(isNewTemplate ? "新建模板" : "编辑模板");

        // 填充已有数据
        if (template != null) {
            etName.setText(template.name);
            etQuestion.setText(template.question);

            // 解析选项
            List<WheelOption> parsed = WheelTemplateManager.getInstance(getContext())
                    .parseOptions(template.optionsJson);
            // 复制一份用于编辑
            editOptions = new ArrayList<>();
            // Fresh WheelOption objects are made so that edits change only editOptions and not the
            // list returned by parseOptions.
            for (WheelOption option : parsed) {
                editOptions.add(new WheelOption(option.name, option.weight));
            }
        } else {
            // 新模板默认给两个选项
            editOptions = new ArrayList<>();
            editOptions.add(new WheelOption("选项1", 1));
            editOptions.add(new WheelOption("选项2", 1));
        }

        // 设置RecyclerView
        adapter = new WheelOptionAdapter(editOptions);
        rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOptions.setAdapter(adapter);

        // 添加选项
        tvAddOption.setOnClickListener(v -> {
            editOptions.add(new WheelOption("", 1));
            // The new row sits at the last index, so notifying an insertion at size - 1 makes the
            // adapter add just that row.
            adapter.notifyItemInserted(editOptions.size() - 1);
        });

        // 取消
        tvCancel.setOnClickListener(v -> dismiss());

        // 确认
        tvConfirm.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String question = etQuestion.getText().toString().trim();

            // An empty name or question returns without dismissing, which leaves the dialog open
            // and shows no message.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (TextUtils.isEmpty(question)) {
                return;
            }

            // 收集选项数据
            syncOptionsFromViews();

            // 过滤空选项
            List<WheelOption> validOptions = new ArrayList<>();
            // Rows with an empty name are dropped, and kept rows have their weight raised to at
            // least 1, so a weight of 0 or -3 becomes 1.
            for (WheelOption option : editOptions) {
                if (!TextUtils.isEmpty(option.name)) {
                    // 确保权重至少为1
                    if (option.weight < 1) {
                        option.weight = 1;
                    }
                    validOptions.add(option);
                }
            }

            // If every row was blank, nothing is saved and the dialog stays open.
            if (validOptions.isEmpty()) {
                return;
            }

            // 构建结果
            String optionsJson = WheelTemplateManager.getInstance(getContext())
                    .optionsToJson(validOptions);

            // A null template leads to a new object; otherwise the passed template is changed in
            // place and handed back to the listener.
            if (template == null) {
                WheelTemplate newTemplate = new WheelTemplate();
                newTemplate.name = name;
                newTemplate.question = question;
                newTemplate.optionsJson = optionsJson;
                if (confirmListener != null) {
                    confirmListener.onConfirm(newTemplate);
                }
            } else {
                template.name = name;
                template.question = question;
                template.optionsJson = optionsJson;
                if (confirmListener != null) {
                    confirmListener.onConfirm(template);
                }
            }
            // The dialog closes only after a valid save, whether or not a listener is set.
            dismiss();
        });
    }

    /**
     * 从编辑视图同步选项数据
     */
    private void syncOptionsFromViews() {
        // Only the rows that the RecyclerView currently holds as child views are read. Each child
        // is mapped back to its entry through its adapter position, and positions that are unset
        // or past the end of editOptions are skipped.
        RecyclerView rvOptions = findViewById(R.id.rvOptions);
        for (int i = 0; i < rvOptions.getChildCount(); i++) {
            View child = rvOptions.getChildAt(i);
            EditText etOptionName = child.findViewById(R.id.etOptionName);
            EditText etWeight = child.findViewById(R.id.etOptionWeight);

            int position = rvOptions.getChildViewHolder(child).getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < editOptions.size()) {
                editOptions.get(position).name = etOptionName.getText().toString().trim();
                try {
                    // A weight that fails to parse, such as an empty field or "abc", becomes 1. A
                    // typed "0" is kept here and raised to 1 later by the confirm handler.
                    int w = Integer.parseInt(etWeight.getText().toString().trim());
                    editOptions.get(position).weight = w;
                } catch (Exception e) {
                    editOptions.get(position).weight = 1;
                }
            }
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
}
