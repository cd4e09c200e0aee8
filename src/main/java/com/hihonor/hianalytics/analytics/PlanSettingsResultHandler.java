/*
 * Keeps one target object that each of three callbacks casts to its own type: a JSON error to map,
 * an event session to receive a batch, or a plan settings screen to handle an activity result.
 * Only the callback that matches the stored target may run, because the others fail their casts.
 */
package com.hihonor.hianalytics.analytics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.hihonor.hianalytics.threads.Function1;
import com.weltario.getup.activity.plan.PlanSettingsActivity;

import java.util.Objects;

import org.json.JSONException;

import event.EventBatch;
import result.ResultSource;
import session.EventSession;

public final class PlanSettingsResultHandler implements Function1, ResultSource.ResultListener, ActivityResultCallback {
    public final Object target;

    public PlanSettingsResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // com.hihonor.hianalytics.threads.Function1
    public final Object apply() {
        return ErrorMapper.fromJsonException((JSONException) this.target);
    }

    @Override // result.ResultSource.ResultListener
    public final void register(ResultSource resultSource) {
        EventSession eventSession = (EventSession) this.target;
        EventBatch eventBatch = (EventSession.SessionListener) resultSource;
        // Checking the session first makes a null target throw before the batch is prepared.
        Objects.requireNonNull(eventSession);
        eventBatch.prepare();
        eventSession.batches.add(eventBatch);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PlanSettingsActivity.handleExportResult((PlanSettingsActivity) this.target, (ActivityResult) obj);
    }
}
