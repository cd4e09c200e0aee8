// Stand-in for the Honor ad SDK merged callback that sets the download button margins of a feed card.
// The int is the variant of the merged callback; its caller uses one variant.
package callbacks;

import android.view.ViewGroup;

import com.hihonor.adsdk.common.dialog.ElementAction;
import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class DownloadClickListener implements ElementAction<ViewGroup.MarginLayoutParams> {
    private final StatReports holder;

    public DownloadClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        StatReports.adjustMargins(holder, params);
    }
}
