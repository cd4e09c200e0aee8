package com.ixtavio.mobad.core.base;

/**
 * Base class for receivers of errors.
 */
public abstract class ErrorNotifier {
//===========================================================================================
//===================================== public static methods ===============================
//===========================================================================================

    /**
     * Dispatches an error to the notifier.
     *
     * @param notifier  the notifier to deliver the event to, or null
     * @param error     the error
     */
    public static void dispatchError(ErrorNotifier notifier, Throwable error) {
        // A null notifier drops the error silently, so callers need not check for a listener
        // before reporting.
        if (notifier != null) {
           // The error is passed through unchanged and may itself be null; the subclass decides
           // how to handle it.
           notifier.onError(error);
        }
    }

//===========================================================================================
//===================================== public methods =====================================
//===========================================================================================

    /**
     * Called back when an error occurs.
     *
     * @param error     the error that occurred
     */
    public abstract void onError(Throwable error);

//===========================================================================================
//=================================== end public methods ===================================
//===========================================================================================
}
