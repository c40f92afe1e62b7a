/*
 * Mutable record of one download's identity, file location, progress and status, filled field by
 * field through setters. ItemClickListener reads its state, URL, save path, content type and names
 * to decide whether a tap pauses the task, hands it off or restarts it.
 */
package com.tencent.lightapp.meiyou.download;

public class DownloadTask2
{
  private int id = 0;
  private String url = null;
  private String fileName = null;
  private String packageName = null;
  private String savePath = null;
  private long receivedSize = 0L;
  private long totalSize = 0L;
  private String contentType = null;
  /**
   * Integer state code. ItemClickListener treats two values specially: 2 pauses the task on a tap,
   * and 4 passes the saved file to DownloadManager2. Any other value restarts the download.
   */
  private int state = 0;
  private double downloadSpeed = 0.0D;
  private long startTime = 0L;
  /**
   * Initializers run in declaration order, so this copies state's initial value 0 once; later
   * setState calls do not change it.
   */
  private int lastState = this.state;
  private boolean selected = false;

  public int getId()
  {
    return this.id;
  }

  public void setDownloadSpeed(double downloadSpeed)
  {
    this.downloadSpeed = downloadSpeed;
  }

  public void setState(int state)
  {
    this.state = state;
  }

  public void setReceivedSize(long receivedSize)
  {
    this.receivedSize = receivedSize;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  public String getUrl()
  {
    return this.url;
  }

  public void setTotalSize(long totalSize)
  {
    this.totalSize = totalSize;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public String getFileName()
  {
    return this.fileName;
  }

  public void setStartTime(long startTime)
  {
    this.startTime = startTime;
  }

  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }

  public String getPackageName()
  {
    return this.packageName;
  }

  public void setSavePath(String savePath)
  {
    this.savePath = savePath;
  }

  public String getSavePath()
  {
    return this.savePath;
  }

  public void setContentType(String contentType)
  {
    this.contentType = contentType;
  }

  public long getReceivedSize()
  {
    return this.receivedSize;
  }

  public long getTotalSize()
  {
    return this.totalSize;
  }

  public String getContentType()
  {
    return this.contentType;
  }

  public int getState()
  {
    return this.state;
  }

  public double getDownloadSpeed()
  {
    return this.downloadSpeed;
  }

  public long getStartTime()
  {
    return this.startTime;
  }

  public boolean isSelected()
  {
    return this.selected;
  }

  /**
   * Leaves out startTime, lastState and selected.
   */
  @Override
  public String toString()
  {
    return "id=" + this.id + "; url=" + this.url + "; fileName=" + this.fileName + "; packageName=" + this.packageName + "; savePath=" + this.savePath + "; receivedSize=" + this.receivedSize + "; totalSize=" + this.totalSize + "; contentType=" + this.contentType + "; state=" + this.state + "; downloadSpeed=" + this.downloadSpeed;
  }
}
