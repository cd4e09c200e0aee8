/*
 * Note create/update body; noteId is a boxed Long, so it may be left null.
 */
package com.weltario.getup.net.req;

public class NotesCreateUpdateRequest {
    public Long noteId;
    public String content;
    public String title;
    public String dateTag;
}
