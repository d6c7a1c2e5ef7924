package com.quatetix.app.listener;

/**
 * Told when an address was deleted or added, so the list can reload.
 */
public interface setOnNotifiListener {
	void deletenotifyListener();

	void addnotifyListener();
}
