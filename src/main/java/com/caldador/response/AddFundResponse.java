/*
 * Gson-mapped success flag string and message, used for both add_fund and place_bid.
 */
package com.caldador.response;

public class AddFundResponse {
    public String success;
    public String msg;
}
