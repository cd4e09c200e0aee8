/*
 * Checkpoint request body; both fields are boxed, so either may be left null.
 */
package com.weltario.getup.net.req;

public class QuestionCheckpointRequest {
    public Long checkpoint;
    public Boolean isNext;
}
