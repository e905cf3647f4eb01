/*
 * Gson-mapped register reply with a success flag string and a message.
 */
package com.caldador.response;

public class SignupResponse {
    public String success;
    public String msg;
}
