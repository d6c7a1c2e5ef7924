/* Stand-in for the Baidu location SDK's options: the few the mall's LocationService sets. */
package com.baidu.location;

public class LocationClientOption {
	public boolean openGps;
	public int scanSpan;
	public boolean needAddress;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}
}
