package com.jalnovex.util;

/**
 * Enum in order to identify which webview form is actually on front.
 * 
 */
public enum CurrentFormEnum {
	NO_FORM(0), FLIGHT_SEARCH(1), HOTEL_SEARCH(2), CAR_RENTAL(3);

	private int id;

	private CurrentFormEnum(final int id) {
		this.id = id;
	}

	/**
	 * Unknown ids fall back to NO_FORM, so this never returns null.
	 */
	public static CurrentFormEnum getById(final int id) {
		for (final CurrentFormEnum cfe : values()) {
			if (cfe.id == id) {
				return cfe;
			}
		}
		return NO_FORM;
	}

	public int getId() {
		return id;
	}
}
