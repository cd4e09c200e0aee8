/*
 * Displays a saved note read-only, with the title in a TextView and the stored HTML body rendered
 * into an AreTextView. The UserNotes object arrives as the Serializable intent extra named data.
 * initView reads it, and initData renders it, so initData depends on that earlier read. When the
 * extra is missing nothing is rendered, and only the close icon does anything.
 */
package com.weltario.getup.activity.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.chinalwb.are.render.AreTextView;
import com.weltario.getup.R;
import com.weltario.getup.entity.notes.UserNotes;
import com.weltario.getup.utils.FStatusBarUtil;

import arehtml.AreHtmlParser;

import arerender.AreImageGetter;
import arerender.AreParseCallback;

import presenter.Presenter;

import iview.IView;

import titlebar.CommonTitleBarHelper;

public class PreNotesActivity extends AbsTemplateActivity {

    @BindView(R.id.pre_notes_et_title)
    public TextView etTitle;
    @BindView(R.id.pre_notes_are_content)
    public AreTextView areTextView;
    private CommonTitleBarHelper mCommonTitleBarHelp;

    private UserNotes userNotest;

    /**
     * The whole note travels as a Serializable extra under the key data, which initView reads back
     * with the same key.
     */
    public static void startActivity(Context context, UserNotes userNotes) {
        Intent intent = new Intent(context, PreNotesActivity.class);
        intent.putExtra("data", userNotes);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_pre_notes;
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
        // The result is null if the activity was started without the data extra; initData checks
        // for that before touching the views.
        userNotest = (UserNotes) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initData() {

        if (userNotest != null) {
            etTitle.setText(userNotest.title);
            // Render the stored HTML content with the editor's image getter and tag handling
            Context context = AreHtmlParser.sContext = areTextView.d;
            // The chained assignment above stores one value in both AreHtmlParser.sContext and the
            // local context given to AreImageGetter. fromHtml then turns the stored HTML into
            // styled text for setText.
            areTextView.setText(AreHtmlParser.fromHtml(userNotest.content,
                    new AreImageGetter(context, areTextView), new AreParseCallback()));
        }
    }

    /**
     * Only the close icon is wired, and it just finishes the screen.
     */
    @OnClick({R.id.pre_notes_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_notes_iv_close:
                finish();
                break;
            default:
                break;
        }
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
