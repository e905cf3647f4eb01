/*
 * Gson-mapped forgot_password reply with a success flag string and a message.
 */
package com.caldador.response;

public class ChangePasswordResponse {
    public String success;
    public String msg;
}
