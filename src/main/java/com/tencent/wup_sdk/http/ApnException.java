/*
 * Checked exception for APN check failures, with an optional detail message passed to Exception.
 */
package com.tencent.wup_sdk.http;

/**
 * APN检查异常类
 * 
 */
public class ApnException extends Exception {

	private static final long serialVersionUID = 7230566895107852074L;

	/**
	 * 构造函数
	 */
	public ApnException() {
		super();
	}
	
	public ApnException(String detailMessage) {
		super(detailMessage);
	}
}
