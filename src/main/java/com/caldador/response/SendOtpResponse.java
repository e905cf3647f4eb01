/*
 * Gson-mapped reply of the URL-addressed OTP call: status, otp and details strings.
 */
package com.caldador.response;

public class SendOtpResponse {
    public String status;
    public String otp;
    public String details;
}
