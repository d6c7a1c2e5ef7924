package com.quatetix.app.beans;

/**
 * Declares no fields or methods, so its instances carry no data.
 */
public class SizeList {

}
