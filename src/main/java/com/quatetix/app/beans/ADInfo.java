package com.quatetix.app.beans;

/**
 * One carousel entry: the image address, the link behind it and its type.
 */
public class ADInfo {
	private String url;
	private String content;
	private String type;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setType(String type) {
		this.type = type;
	}
}
