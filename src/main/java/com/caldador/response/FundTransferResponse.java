/*
 * Gson-mapped fund_transfer reply with a success flag string and a message.
 */
package com.caldador.response;

public class FundTransferResponse {
    public String success;
    public String msg;
}
