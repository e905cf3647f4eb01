/*
 * Gson-mapped update_profile reply with a success flag string and a message.
 */
package com.caldador.response;

public class UpdateProfileResponse {
    public String success;
    public String msg;
}
