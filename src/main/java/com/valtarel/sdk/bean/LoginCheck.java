package com.valtarel.sdk.bean;

/**
 * A login of a customer id, stamped yyyyMMddkkmmss.
 */
public class LoginCheck {
	public String custid;
	public String date;
}
