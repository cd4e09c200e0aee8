/*
 * Combines two roles in one holder of two Object slots and a kind. As a MessageSupplier it formats
 * a log message about a null bean or context; as a Function1 it dispatches on kind to an error
 * handler or a task-message builder. The runtime types of first and second must match the role
 * used.
 */
package com.hihonor.hianalytics.analytics;

import android.content.Context;
import android.net.Uri;

import com.hihonor.hianalytics.threads.Function1;
import com.hihonor.hianalytics.threads.ThreadTask;

import atom.AtomAgent;

import bean.TaskBean;

import logging.MessageSupplier;

public final class TaskFunction implements Function1, MessageSupplier {
    public final Object second;
    public final Object first;
    public final int kind;

    public TaskFunction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // MessageSupplier
    public final Object get() {
        TaskBean bean = (TaskBean) this.first;
        Context context = (Context) this.second;
        Uri uri = AtomAgent.AGENT_URI;
        return "AtomAgent add Task error -- bean or context is null--" + bean + "," + context;
    }

    @Override
    public final Object apply() {
        // Kind 0 passes first as an InstDataOperation and second as a Throwable; any other kind
        // treats first as a String and second as a ThreadTask.
        switch (this.kind) {
            case 0:
                return InstDataErrorHandler.handleError((InstDataOperation) this.first, (Throwable) this.second);
            default:
                return InstTaskHandler.removeMissingTaskMessage((String) this.first, (ThreadTask) this.second);
        }
    }
}
