/*
 * Create/update body with image, content and an int time that defaults to 0.
 */
package com.weltario.getup.net.req;

public class ZhuanZhuCreateUpdateRequest {
    public String img;
    public String content;
    public int time;
}
