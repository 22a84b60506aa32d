/*
 * Holds a company id with two flags for menu and comparison display.
 */
package com.sydazo.magicdigicard.licence;

public class Status {
	int company_id;
	boolean showInMenu;
	boolean showInComparison;
}
