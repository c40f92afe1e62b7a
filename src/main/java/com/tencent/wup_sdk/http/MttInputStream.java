/*
 * Wraps a response body stream and, when counting is on, totals the bytes returned by read so
 * getFlow can report the traffic.
 */
package com.tencent.wup_sdk.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * 输入流包装类
 */
public class MttInputStream {
	private InputStream mInputStream;// 输入流实现
	private int mFlow;// 流量
	private boolean mStat;// 是否进行流量统计

	public MttInputStream(InputStream inputStream) {
		this.mInputStream = inputStream;
		this.mStat = true;
		this.mFlow = 0;
	}

	/**
	 * Passing false turns counting off, as LocalRequester does for asset and file streams.
	 */
	public MttInputStream(InputStream inputStream, boolean stat) {
		this.mInputStream = inputStream;
		this.mStat = stat;
		this.mFlow = 0;
	}

	public InputStream getImpl() {
		return this.mInputStream;
	}

	/**
	 * 从输入流读取数据
	 */
	public int read(byte[] b, int offset, int length) throws IOException {
		// Only positive returns are added: reads of 100, 50 and then -1 leave the flow at 150, and
		// a 0 return adds nothing.
		int ret = this.mInputStream.read(b, offset, length);

		// 流结束时返回-1，不计入流量
		if (this.mStat && ret > 0)
			this.mFlow = (this.mFlow + ret);

		return ret;
	}

	/**
	 * 获取流量
	 */
	public int getFlow() {
		return this.mFlow;
	}

	public void close() throws IOException {
		this.mInputStream.close();
	}
}
