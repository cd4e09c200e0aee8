/*
 * Lets the user write a new note, with a plain title and a rich HTML body in an AREditor, and save
 * it to the server. startActivity can pass an initial title and content, which initData copies
 * into the fields and the editor. createNotes builds a NotesCreateUpdateRequest stamped with
 * today's date and rejects an empty title or body. It then shows a loading dialog and subscribes
 * to EnpcryptionRetrofitWrapper's createNotes call, keeping the subscription in the base class's
 * mSubscriptions. On success it posts an UPDATE_NOTES event on RxBus and finishes.
 */
package com.weltario.getup.activity.notes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.chinalwb.are.AREditor;
import com.weltario.getup.R;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.req.NotesCreateUpdateRequest;
import com.weltario.getup.utils.FStatusBarUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import arestrategy.VideoStrategy;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

import toast.ToastUtils;

import titlebar.CommonTitleBarHelper;

public class CreateNotesActivity extends AbsTemplateActivity {

    @BindView(R.id.create_notes_et_title)
    public EditText etTitle;
    @BindView(R.id.create_notes_are_editor)
    public AREditor arEditor;
    private CommonTitleBarHelper mCommonTitleBarHelp;

    private String title = "";
    private String content = "";

    /**
     * Either extra may be null; initData only uses a value when TextUtils.isEmpty says it is
     * non-empty.
     */
    public static void startActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, CreateNotesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_create_notes;
    }

    @Override
    public void initTitleBar() {
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.showBackIcon();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        // getStringExtra returns null for an omitted extra, and that null replaces the field's
        // initial value.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(title)) etTitle.setText(title);
        if (!TextUtils.isEmpty(content)) {
            // Null or empty content skips this branch, leaving the editor blank.
            String html = "" + content + "";
            arEditor.d(html);
        }

        // The strategy is set after any initial content has been loaded into the editor.
        arEditor.setVideoStrategy(mVideoStrategy);
    }

    /**
     * Both overloads return the same constant without doing any work, whether the editor hands
     * over a file path or a Uri.
     */
    private final VideoStrategy mVideoStrategy = new VideoStrategy() {

        public String uploadVideo(String videoPath) {
            return "";
        }

        @Override
        public String uploadVideo(Uri videoUri) {
            return "";
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the editor's e method after the base class has
        // handled it.
        arEditor.e(requestCode, resultCode, data);
    }

    @OnClick({R.id.create_notes_iv_close, R.id.create_notes_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_notes_iv_close:
                finish();
                break;
            case R.id.create_notes_tv_save:
                createNotes();
                break;
            default:
                break;
        }
    }

    /**
     * The request is built before validation, so the date is formatted even when the save is
     * rejected.
     */
    public void createNotes() {
        NotesCreateUpdateRequest request = new NotesCreateUpdateRequest();
        request.title = etTitle.getText().toString();
        request.content = arEditor.getHtml();
        // dateTag is today's date in the device's default time zone, written as a four-digit year,
        // two-digit month and two-digit day joined by hyphens.
        request.dateTag = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // An empty title returns before any network call and before the loading dialog appears.
        if (TextUtils.isEmpty(request.title)) {
            ToastUtils.show("");
            return;
        }
        if (TextUtils.isEmpty(request.content)) {
            ToastUtils.show("");
            return;
        }
        // The dialog appears only after both checks pass, and each callback below hides it again.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().createNotes(request).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                hideLoadDialog();
                ToastUtils.show("");
                // The event is posted before finish, while this screen still exists.
                RxBus.get().post("UPDATE_NOTES", "");
                CreateNotesActivity.this.finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable obj) throws Exception {
                // On failure only the dialog is hidden, so the screen stays open with the typed
                // title and body and Save can be pressed again.
                hideLoadDialog();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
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
