/*
 * Each get call returns field B of the wrapped k_2 as it is at that moment.
 */
package app.player;

import com.google.android.exoplayer2.k_2;
import com.google.common.base.t_2;

public final class PlayerFieldSupplier implements t_2 {
    public final k_2 player;

    public PlayerFieldSupplier(k_2 player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        return this.player.B;
    }
}
