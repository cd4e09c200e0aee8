/*
 * Test body with the same three public string fields as LoginRequest.
 */
package com.weltario.getup.net.req;

public class TestRequest {

    public String phone;

    public String code;

    public String password;
}
