/* Stand-in for the JPush SDK's alias callback: the one method the mall implements. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
