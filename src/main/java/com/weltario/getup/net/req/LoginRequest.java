/*
 * Login body carrying phone, code and password as public string fields.
 */
package com.weltario.getup.net.req;

public class LoginRequest {

    public String phone;

    public String code;

    public String password;

}
