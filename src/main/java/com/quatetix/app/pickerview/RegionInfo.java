package com.quatetix.app.pickerview;

/**
 * A province, city or district of the region table, shown in the picker by its name.
 */
public class RegionInfo {
	private final int id;
	private final String name;

	public RegionInfo(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getPickerViewText() {
		return name;
	}
}
