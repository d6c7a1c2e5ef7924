package com.quatetix.app.utils;

/**
 * Called with the position of the entry picked in a popup list.
 */
public interface MyOnClickListener {
	void onClick(int position);
}
