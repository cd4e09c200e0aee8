/*
 * Wraps one captured object and reuses it in four callbacks, each casting it to the type its
 * method needs: a RewardActivity, a Throwable, a RoomDatabase or an AggAdLoadImpl. Only the method
 * actually invoked fixes the type, so one instance serves just one of these roles; a wrong pairing
 * fails with ClassCastException.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.hihonor.adsdk.aggregation.access.AggAdLoadImpl;
import com.hihonor.adsdk.base.api.c;
import com.hihonor.adsdk.base.m.b;
import com.hihonor.adsdk.reward.RewardActivity;
import com.hihonor.adsdk.reward.opt.e_2;
import com.hihonor.hianalytics.analytics.b3_2;
import com.hihonor.hianalytics.threads.Function1;

public final class x0 implements Function, c.b, e_2.a_2, Function1 {
    /**
     * Set once in the constructor and never reassigned; its runtime type must match whichever
     * method is called.
     */
    public final Object c_3;

    public x0(Object capturedValue) {
        this.c_3 = capturedValue;
    }

    @Override
    public final void a() {
        RewardActivity.f((RewardActivity) c_3);
    }

    @Override // com.hihonor.hianalytics.threads.Function1
    public final Object apply() {
        return b3_2.f((Throwable) c_3);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object object) {
        // Passes the captured database and the given SupportSQLiteDatabase to RoomDatabase.a and
        // returns its result.
        return RoomDatabase.a((RoomDatabase) this.c_3, (SupportSQLiteDatabase) object);
    }

    @Override
    public final b hnadsa() {
        return AggAdLoadImpl.d((AggAdLoadImpl) this.c_3);
    }
}
