package com.quatetix.app.beans;

import java.io.Serializable;

/**
 * Serializable, so a list of picture paths can go into Intent extras.
 */
public class PicturesClass implements Serializable{
	public String path;
}
