/*
 * Holds an email address and a mobile number, set and read through plain accessors.
 */
package com.sydazo.magicdigicard.licence;

public class WelcomeMailInput {
	String Email, Mobile;

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}
}
