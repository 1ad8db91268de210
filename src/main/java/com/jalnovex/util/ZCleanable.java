package com.jalnovex.util;

/**
 * This interface is used to clean data object and to set them in the default state.
 * 
 *
 */
public interface ZCleanable {
	/**
	 * Set data in the default state.
	 */
	void cleanAll();
}
