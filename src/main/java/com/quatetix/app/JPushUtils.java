package com.quatetix.app;

/**
 * Declares no fields or methods.
 */
public class JPushUtils {
}
