/*
 * Runs one of five deferred actions chosen by kind, casting target and argument to the types that
 * branch needs. Kind 0 applies a k_2.d_2 update to an i_2 and may end by calling its B method;
 * kinds 1 to 3 hand an exception, a list or listener data to another object; any other kind stores
 * a SeekMap on a t_2 and reports its duration and seekability.
 */
package app.player;

import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.y_2;
import com.oplus.tbl.exoplayer2.source.t_2;

import java.util.Arrays;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;
import tblextractor.SeekMap;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        boolean flag = true;
        switch (kind) {
            case 0:
                i_2 player = (i_2) target;
                k_2.d_2 update = (k_2.d_2) argument;
                // player.H drops by update.c, and the timeline work below runs only once it
                // reaches zero; values stored into I, J and K before that are kept for the later
                // run.
                player.H -= update.c;
                long position = -9223372036854775807L;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (player.H == 0) {
                    y_2 timeline = update.b.timeline;
                    // When w0's timeline has r() false and the new timeline has r() true, x0 and
                    // y0 are reset to -1 and 0.
                    if (!player.w0.timeline.r() && timeline.r()) {
                        player.x0 = -1;
                        player.y0 = 0;
                    }
                    if (!timeline.r()) {
                        // The parts of the CompositeTimeline must match player.o in number or the
                        // state check throws; each entry of o then takes the part at its own
                        // index.
                        List list = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Assertions.checkState(list.size() == player.o.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((i_2.d_2) player.o.get(i)).b = (y_2) list.get(i);
                        }
                    }
                    if (player.J) {
                        // An update with the same period id as w0 and a requested position equal
                        // to w0.position clears flag, so B gets Long.MIN_VALUE + 1 as position;
                        // any difference sets a new position.
                        if (update.b.periodId.equals(player.w0.periodId) && update.b.requestedPosition == player.w0.position) {
                            flag = false;
                        }
                        if (flag) {
                            if (timeline.r() || update.b.periodId.a()) {
                                position = update.b.requestedPosition;
                            } else {
                                PlaybackStatus status = update.b;
                                position = player.q(timeline, status.periodId, status.requestedPosition);
                            }
                        }
                    } else {
                        flag = false;
                    }
                    player.J = false;
                    player.B(update.b, 1, player.K, false, flag, player.I, position, -1);
                    return;
                }
                return;
            case 1:
                com.google.android.exoplayer2.audio.b.a_2 dispatcher = (com.google.android.exoplayer2.audio.b.a_2) target;
                dispatcher.b.k((Exception) argument);
                return;
            case 2:
                com.hihonor.adsdk.base.download.marketdownload.b.a((com.hihonor.adsdk.base.download.marketdownload.b) target, (List) argument);
                return;
            case 3:
                com.oplus.tbl.exoplayer2.drm.d_2.a_2 listenerInfo = (com.oplus.tbl.exoplayer2.drm.d_2.a_2) target;
                ((com.oplus.tbl.exoplayer2.drm.d_2) argument).x(listenerInfo.a, listenerInfo.b);
                return;
            default:
                t_2 period = (t_2) target;
                SeekMap seekMap = (SeekMap) argument;
                period.A = period.t == null ? seekMap : new SeekMap.DurationOnly(-9223372036854775807L);
                period.B = seekMap.getDurationUs();
                // For example, J equal to -1 together with a duration of Long.MIN_VALUE + 1 keeps
                // flag true, giving C_2 true and E 7; any other length or duration gives false and
                // 1.
                if (period.J != -1 || seekMap.getDurationUs() != -9223372036854775807L) {
                    flag = false;
                }
                period.C_2 = flag;
                period.E = flag ? 7 : 1;
                ((com.oplus.tbl.exoplayer2.source.c) period.i).p(period.B, seekMap.isSeekable(), period.C_2);
                if (!period.x) {
                    period.o();
                    return;
                }
                return;
        }
    }

    public DispatchTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
