/*
 * Receives the stored URL and the trimmed, user-edited file name when a download is confirmed.
 */
package com.tencent.lightapp.meiyou.download;

public interface FileNameConfirmListener
{
  void onConfirm(String url, String fileName);
}
