/*
 * Holds up to four device identifier strings, each paired with a flag saying whether it may be
 * used, all filled in through separate setters. hasAnyId reports whether some enabled identifier
 * actually has a value, and computeScore rates how complete the identifiers and flags are.
 */
package com.hihonor.hianalytics.analytics;

import android.text.TextUtils;

public class DeviceIds {

    /**
     * device primary id string value
     */
    private String primaryId;

    /**
     * device secondary id string value
     */
    private String secondaryId;

    /**
     * device third id string value
     */
    private String tertiaryId;

    /**
     * Fourth identifier, treated like the other three in hasAnyId and computeScore.
     */
    private String lastId;

    /**
     * whether to use primary id
     */
    private boolean usePrimaryId;

    /**
     * whether to use secondary id
     */
    private boolean useSecondaryId;

    /**
     * whether to use third id
     */
    private boolean useTertiaryId;

    /**
     * Flag for lastId, checked alongside the other three use flags.
     */
    private boolean useLastId;

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setUsePrimaryId(boolean usePrimaryId) {
        this.usePrimaryId = usePrimaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setUseSecondaryId(boolean useSecondaryId) {
        this.useSecondaryId = useSecondaryId;
    }

    public void setTertiaryId(String tertiaryId) {
        this.tertiaryId = tertiaryId;
    }

    public void setUseTertiaryId(boolean useTertiaryId) {
        this.useTertiaryId = useTertiaryId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getTertiaryId() {
        return tertiaryId;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public boolean isUsePrimaryId() {
        return usePrimaryId;
    }

    public boolean isUseSecondaryId() {
        return useSecondaryId;
    }

    public boolean isUseTertiaryId() {
        return useTertiaryId;
    }

    /**
     * True only when at least one identifier is both enabled and non-empty; a filled identifier
     * whose flag is false, or an enabled one that is null or empty, does not count.
     */
    public boolean hasAnyId() {
        return usePrimaryId && !TextUtils.isEmpty(primaryId)
                || useSecondaryId && !TextUtils.isEmpty(secondaryId)
                || useTertiaryId && !TextUtils.isEmpty(tertiaryId)
                || useLastId && !TextUtils.isEmpty(lastId);
    }

    /**
     * Each non-empty identifier adds 100 and each enabled flag adds 10, counted independently of
     * each other, so the score ranges from 0 to 440; for example primary and secondary filled with
     * only primary enabled gives 100 + 100 + 10 = 210.
     */
    public int computeScore() {
        int score = 0;
        if (!TextUtils.isEmpty(primaryId)) {
            score += 100;
        }
        if (!TextUtils.isEmpty(secondaryId)) {
            score += 100;
        }
        if (!TextUtils.isEmpty(tertiaryId)) {
            score += 100;
        }
        if (!TextUtils.isEmpty(lastId)) {
            score += 100;
        }
        if (usePrimaryId) {
            score += 10;
        }
        if (useSecondaryId) {
            score += 10;
        }
        if (useTertiaryId) {
            score += 10;
        }
        if (useLastId) {
            score += 10;
        }
        return score;
    }

    public boolean isUseLastId() {
        return useLastId;
    }

    public void setUseLastId(boolean useLastId) {
        this.useLastId = useLastId;
    }
}
