package com.ixtavio.mobad.core.base.state;

/**
 * Queries the current state.
 */
public interface StateQuery {

    /**
     * Returns true if the state is ready.
     *
     * @return true if the state is ready, false otherwise
     */
    boolean isReady();


    /**
     * Returns true if the state is active.
     *
     * @return true if the state is active, false otherwise
     */
    boolean isActive();


    /**
     * Returns true if the state is closed.
     *
     * @return true if the state is closed, false otherwise
     */
    boolean isClosed();

}
