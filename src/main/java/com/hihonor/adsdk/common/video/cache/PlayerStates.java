/*
 * Translates raw AVPlayer state codes into the player's own codes and readable names. stateCodes
 * backs lookupState, which AvVideoPlayer.getState uses; normalizeState translates through a switch
 * instead. Codes without an entry give -1, and getStateName gives null for them.
 */
package com.hihonor.adsdk.common.video.cache;

import java.util.HashMap;

/**
 * av player state.
 *
 */
public class PlayerStates {

    private static final HashMap<Integer, Integer> stateCodes = new HashMap<>();

    private static final HashMap<Integer, String> stateNames = new HashMap<>();

    static {
        // Several raw states share a code: 1 and 6 both give 0, 7 and 8 both give 8.
        stateCodes.put(1, 0);
        stateCodes.put(6, 0);
        stateCodes.put(2, 1);
        stateCodes.put(3, 2);
        stateCodes.put(4, 4);
        stateCodes.put(5, 5);
        stateCodes.put(7, 8);
        stateCodes.put(8, 8);

        stateNames.put(1, "STATE_IDLE");
        stateNames.put(6, "STATE_STOPPED");
        stateNames.put(2, "STATE_PREPARING");
        stateNames.put(3, "STATE_PREPARED");
        stateNames.put(4, "STATE_STARTED");
        stateNames.put(5, "STATE_PAUSED");
        stateNames.put(7, "STATE_COMPLETED");
        stateNames.put(8, "STATE_SEEK_COMPLETEDD");
        // 9 has a name but no entry in stateCodes, so lookupState(9) returns -1.
        stateNames.put(9, "STATE_SEEK_RENDER_COMPLETED");
    }

    public static int lookupState(int state) {
        Integer result = stateCodes.get(state);
        // The null check turns any missing code into -1, e.g. 0 or 9.
        return result == null ? -1 : result;
    }

    public static int normalizeState(int state) {
        switch (state) {
            case 1:
            case 6:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 5;
            case 7:
            case 8:
                return 8;
            default:
                // Any code outside 1 to 8 returns -1.
                return -1;
        }
    }

    public static String getStateName(int state) {
        return stateNames.get(state);
    }

}
