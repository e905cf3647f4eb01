/*
 * Gson-mapped withdraw_request reply with a success flag string and a message.
 */
package com.caldador.response;

public class WithdrawRequestResponse {
    public String success;
    public String msg;
}
