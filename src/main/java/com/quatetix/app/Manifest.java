package com.quatetix.app;

public final class Manifest {
	public static final class permission {
		/**
		 * Custom permission name under the app package, used for JPush messages.
		 */
		public static final String JPUSH_MESSAGE = "com.quatetix.app.permission.JPUSH_MESSAGE";
	}
}
