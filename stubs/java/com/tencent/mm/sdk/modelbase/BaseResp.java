/* Stand-in for the old WeChat SDK's answer base class: the error code and the answer's type. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;

	public abstract int getType();
}
