/* Stand-in for the Baidu location SDK's listener interface, as the mall implements it. */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onConnectHotSpotMessage(String message, int code);
}
