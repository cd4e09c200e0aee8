/*
 * Bottom popup listing wheel templates from WheelTemplateManager, with the current one marked.
 * onCreate builds the list and wires four actions: picking a row, editing, deleting and creating.
 * Picking, editing and creating close the popup first, while delete keeps it open and reloads the
 * list. The caller's listener handles selection, deletion and creation; editing is handled here by
 * starting WheelEditActivity.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltario.getup.R;
import com.weltario.getup.activity.wheel.WheelEditActivity;
import com.weltario.getup.adapter.wheel.WheelTemplateRvAdapter;
import com.weltario.getup.entity.wheel.WheelTemplate;
import com.weltario.getup.utils.WheelTemplateManager;

/**
 * 模板列表弹窗
 * <p>
 * 点模板选用它，编辑按钮打开 WheelEditActivity 编辑该模板，删除按钮交给调用方删除后刷新列表，
 * 底部按钮新建模板。
 */
public class WheelTemplateListDialogView extends BottomPopupView {

    public interface OnTemplateActionListener {
        void onSelectTemplate(WheelTemplate template);

        void onDeleteTemplate(WheelTemplate template);

        void onNewTemplate();
    }

    private OnTemplateActionListener actionListener;
    private WheelTemplateRvAdapter adapter;

    public WheelTemplateListDialogView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wheel_template_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvTemplates = findViewById(R.id.rv_wheel_templates);
        rvTemplates.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WheelTemplateRvAdapter(getContext());
        // Picking closes the popup before telling the listener, so the listener can show something
        // else straight away.
        adapter.setOnItemClickListener((template, position) -> {
            dismiss();
            if (actionListener != null) actionListener.onSelectTemplate(template);
        });
        adapter.setOnTemplateClickListener(new WheelTemplateRvAdapter.OnTemplateClickListener() {
            @Override
            public void onEdit(WheelTemplate template) {
                dismiss();
                // Edits go straight to the editor for the template's id, not through
                // actionListener, so the caller's listener never hears of them.
                WheelEditActivity.startActivity(getContext(), template.id, false);
            }

            @Override
            public void onDelete(WheelTemplate template) {
                if (actionListener != null) actionListener.onDeleteTemplate(template);
                // Reloads after the listener, so a deletion the listener makes at once disappears
                // from the list. With no listener, the list just reloads as before.
                refresh();
            }
        });
        rvTemplates.setAdapter(adapter);
        findViewById(R.id.tv_wheel_template_new).setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) actionListener.onNewTemplate();
        });
        refresh();
    }

    /**
     * Reads the current id and the list fresh from the manager each time. It uses adapter, so it
     * works only after onCreate has created it.
     */
    private void refresh() {
        WheelTemplateManager manager = WheelTemplateManager.getInstance(getContext());
        adapter.setCurrentId(manager.getCurrentTemplateId());
        adapter.refreshData(manager.getTemplates());
    }

    public void setOnTemplateActionListener(OnTemplateActionListener listener) {
        this.actionListener = listener;
    }
}
