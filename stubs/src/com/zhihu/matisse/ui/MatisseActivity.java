// Stand-in for Matisse's MatisseActivity (com.zhihu.android:matisse, not served), written from the
// app's callers: a grid of the device's images (of PickerOptions' mime types, newest first, thumbnails
// through its image engine), up to maxCount of them picked by tapping (numbered when countable), and,
// when captureEnabled, a camera cell that takes a photo through the captureStrategy's FileProvider.
// Done returns the picked Uris as the "extra_result_selection" list with RESULT_OK.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.picker.PickerOptions;

public class MatisseActivity extends Activity {

    private static final int REQUEST_CAPTURE = 24;

    private final List<Uri> media = new ArrayList<>();
    private final ArrayList<Uri> picked = new ArrayList<>();
    private PickerOptions options;
    private boolean camera;
    private int cellSize;
    private Uri captureUri;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        options = PickerOptions.Holder.instance;
        if (options.themeId != 0) {
            setTheme(options.themeId);
        }
        super.onCreate(savedInstanceState);
        if (options.initialized) {
            setRequestedOrientation(options.orientation);
        }
        camera = options.captureEnabled && options.captureStrategy != null;
        loadMedia();

        int width = getResources().getDisplayMetrics().widthPixels;
        int columns = options.gridSize > 0 ? Math.max(1, Math.round(width / (float) options.gridSize)) : Math.max(1, options.spanCount);
        cellSize = width / columns;
        int padding = (int) (14 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> finish());
        done = new TextView(this);
        done.setPadding(padding, padding, padding, padding);
        done.setOnClickListener(v -> finishWith(picked));
        bar.addView(cancel);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(done);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return media.size() + (camera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return cell(position);
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (camera && position == 0) {
                capture();
            } else {
                toggle(media.get(position - (camera ? 1 : 0)));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void loadMedia() {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        if (options.mimeTypes != null && !options.mimeTypes.isEmpty()) {
            for (MimeType type : options.mimeTypes) {
                selection.append(selection.length() == 0 ? MediaStore.Images.Media.MIME_TYPE + " IN (?" : ",?");
                args.add(type.mimeTypeName);
            }
            selection.append(")");
        }
        String[] projection = {MediaStore.Images.Media._ID};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection.length() == 0 ? null : selection.toString(), args.toArray(new String[0]),
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                media.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
        }
    }

    private View cell(int position) {
        FrameLayout cell = new FrameLayout(this);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
        if (camera && position == 0) {
            TextView label = new TextView(this);
            label.setText("拍照");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            cell.addView(label);
            return cell;
        }
        Uri uri = media.get(position - (camera ? 1 : 0));
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image);
        if (options.imageEngine != null) {
            options.imageEngine.loadThumbnail(this, Math.max(1, (int) (cellSize * options.thumbnailScale)), image, uri);
        } else {
            image.setImageURI(uri);
        }
        int index = picked.indexOf(uri);
        if (index >= 0) {
            TextView mark = new TextView(this);
            mark.setText(options.countable ? String.valueOf(index + 1) : "✓");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0xFF39A5FF);
            mark.setPadding(12, 4, 12, 4);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    private int maxCount() {
        return Math.max(1, options.maxCount);
    }

    private void toggle(Uri uri) {
        if (!picked.remove(uri)) {
            if (maxCount() == 1) {
                picked.clear();
            }
            // Past maxCount a new tap is dropped without a message, unlike Matisse, which tells
            // the user the selection limit is reached.
            if (picked.size() < maxCount()) {
                picked.add(uri);
            }
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText("确定(" + picked.size() + "/" + maxCount() + ")");
        done.setEnabled(!picked.isEmpty());
    }

    private void capture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            captureUri = FileProvider.getUriForFile(this, options.captureStrategy.authority, file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Toast.makeText(this, "无法拍照", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && captureUri != null) {
            ArrayList<Uri> photo = new ArrayList<>();
            photo.add(captureUri);
            finishWith(photo);
        }
    }

    private void finishWith(ArrayList<Uri> uris) {
        if (uris.isEmpty()) {
            return;
        }
        // Only the Uri list goes back, here and after a capture; Matisse also returns the file
        // paths under extra_result_selection_path, which its obtainPathResult reads.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", uris));
        finish();
    }
}
