/*
 * Adds nothing to GetUpTodayRankingRvAdapter; only the type differs, so the same binding code
 * serves the total list.
 */
package com.weltario.getup.adapter.getup;

import android.content.Context;

/**
 * The total (all-time) get-up ranking: the same rows, medals for the top three and like button as
 * today's ranking; the server sends the records in total-ranking order.
 */
public class GetUpTotalRankingRvAdapter extends GetUpTodayRankingRvAdapter {

    public GetUpTotalRankingRvAdapter(Context context) {
        super(context);
    }
}
