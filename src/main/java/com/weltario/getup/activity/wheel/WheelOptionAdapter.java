/*
 * Shows a template's options as editable rows and writes edits straight back into the list passed
 * in. The list is held as given, not copied here, so the caller reads the edited names and weights
 * from its own list. After adding or removing options, the caller must call the adapter's notify
 * methods. Each holder attaches two text watchers once, at creation. Binding points the holder at
 * a new option, and the watchers update whichever option it currently points to.
 */
package com.weltario.getup.activity.wheel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.wheel.WheelOption;

import java.util.List;

/**
 * Editable rows of a template's options: a name and a weight each. Typing goes straight into the
 * option of the row, so rows scrolled out of view keep their edits.
 */
public class WheelOptionAdapter extends RecyclerView.Adapter<WheelOptionAdapter.ViewHolder> {

    private final List<WheelOption> options;

    public WheelOptionAdapter(List<WheelOption> options) {
        this.options = options;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WheelOption option = options.get(position);
        // Detached while the texts are set, so filling a recycled row does not write into the
        // option it showed before.
        holder.option = null;
        holder.etOptionName.setText(option.name);
        holder.etOptionWeight.setText(String.valueOf(option.weight));
        holder.option = option;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public EditText etOptionName;
        public EditText etOptionWeight;
        /**
         * The option the watchers write into; while it is null, edits are ignored.
         */
        private WheelOption option;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            etOptionName = itemView.findViewById(R.id.etOptionName);
            etOptionWeight = itemView.findViewById(R.id.etOptionWeight);
            etOptionName.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (option != null) {
                        // Stored trimmed, so "  Tea " is saved as "Tea" while the field still
                        // shows the spaces.
                        option.name = s.toString().trim();
                    }
                }
            });
            etOptionWeight.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (option != null) {
                        try {
                            // " 5 " gives 5 and "-3" gives -3. An empty field, "abc" or a number
                            // beyond int range fails to parse and falls back to 1, while the field
                            // keeps showing the typed text.
                            option.weight = Integer.parseInt(s.toString().trim());
                        } catch (NumberFormatException e) {
                            option.weight = 1;
                        }
                    }
                }
            });
        }
    }

    /**
     * Lets the watchers above implement only afterTextChanged.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
