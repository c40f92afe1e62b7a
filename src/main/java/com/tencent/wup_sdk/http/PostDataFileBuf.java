/*
 * Builds a multipart/form-data upload body whose file parts are read from content-resolver URIs.
 * Each addFieldData call formats one part's header text, adds its byte count to mDataLen and
 * queues it; file parts are counted by reading the whole stream once, then opened again when sent.
 * getLen adds the closing boundary line to that running total, so all fields should be added
 * before it is used. sendTo writes each queued header, streams each file's bytes after its header,
 * writes the closing boundary, then flushes and closes the output. cancel sets a flag that stops
 * file streaming between chunks.
 */
package com.tencent.wup_sdk.http;

import android.net.Uri;

import com.tencent.wup_sdk.WUPManager;
import com.tencent.wup_sdk.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

class PostDataFileBuf implements IPostDataBuf {
    private static final String TAG = "PostDataFileBuf";
    /**
     * Parts in the order added; sendTo writes them in this order.
     */
    private ArrayList<FieldData> mDataList = new ArrayList();
    private boolean mCanceled;
    /**
     * Bytes in every queued header, every file body and the CRLF after each file, but not the
     * closing boundary line.
     */
    private int mDataLen;
    /**
     * Cleared by the first file part that throws while being measured, and never set back to true.
     */
    private boolean mFileValid = true;

    public static final byte TYPE_NORMAL = 1;
    public static final byte TYPE_FILE = 3;

    /**
     * One queued part: its preformatted header text, plus the URI string to stream after it when
     * mType is TYPE_FILE.
     */
    private class FieldData {
        public String mDataBuf;
        public String mFilePath;
        public byte mType;

        public FieldData(String aData, String aFilePath, byte aType) {
            mDataBuf = aData;
            mFilePath = aFilePath;
            mType = aType;
        }
    }

    public PostDataFileBuf() {
    }

    /**
     * False if nothing has been added yet or if any file part failed while being measured in
     * addFieldData.
     */
    public boolean hasValidData() {
        if (mDataLen <= 0 || !mFileValid) {
            return false;
        }

        return true;
    }

    public boolean isUploadFile() {
        return true;
    }

    /**
     * The same boundary goes into every part delimiter and the closing line, so a multipart header
     * built from it must use this value.
     */
    public String getBoundary() {
        return "7d92bf36e1196";
    }

    public void setPostData(byte[] aDataMsg) {

    }

    //文件用文件名，不用文件路径
    public void addFieldData(String aName, String aValue, String aFilePath) {
        // A null aFilePath makes a plain text part; any non-null value, even an empty string,
        // makes a file part.
        byte type;
        StringBuilder sb = new StringBuilder();
        String fileInfo = "";

        if (aFilePath == null) {
            type = TYPE_NORMAL;
        } else {
            type = TYPE_FILE;
        }

        sb.append("--");
        sb.append(getBoundary());
        sb.append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"");
        if (aName != null) {
            sb.append(aName);
        }

        if (type == TYPE_NORMAL) {
            sb.append("\"");
            sb.append("\r\n\r\n");
            if (aValue != null) {
                sb.append(aValue);
            }
            sb.append("\r\n");

        } else if (type == TYPE_FILE && aFilePath != null) {
            sb.append("\";filename=\"");
            // The size is found by reading the stream to its end; if the name lookup returns an
            // empty string, the file adds no size and no stream is opened.
            try {
                fileInfo = PostDataBuilder.getUriFileName(WUPManager.getInstance().getContext(), aFilePath);
                if (!fileInfo.equals("")) {
                    InputStream is = WUPManager.getInstance().getContext().getContentResolver().openInputStream(Uri.parse(aFilePath));
                    if (is != null) {
                        final byte[] buffer = new byte[4096];
                        int fileSize = 0;
                        int amountRead;
                        while ((amountRead = is.read(buffer)) != -1) {
                            fileSize += amountRead;
                        }
                        LogUtils.d(TAG, "file size is" + fileSize);
                        mDataLen += fileSize;
                        is.close();
                    }
                }
            } catch (Exception e) {
                // The part is dropped, not queued, and hasValidData now returns false.
                mFileValid = false;
                LogUtils.d(TAG, e.toString());
                return;
            }
            if (fileInfo != null) {
                sb.append(fileInfo);
            }
            sb.append("\"\r\n");
            sb.append("Content-Type: ");
            sb.append(PostDataBuilder.getUriType(WUPManager.getInstance().getContext(), aFilePath));
            sb.append("\r\n\r\n");
            // Counts the CRLF that sendTo writes after each file's contents.
            mDataLen += "\r\n".length();
        }

        String aData = sb.toString();
        mDataList.add(new FieldData(aData, aFilePath, type));
        // The header is counted with getBytes here and encoded the same way in sendTo, so the two
        // lengths agree.
        mDataLen += aData.getBytes().length;
    }

    public int getLen() {
        StringBuilder sb = new StringBuilder();

        sb.append("--").append(getBoundary()).append("--\r\n");

        // The closing line is ASCII, so its char count equals its byte count: 2 + 13 + 4 = 19
        // bytes.
        return mDataLen + sb.toString().length();
    }

    public void sendTo(OutputStream aOut) throws java.io.IOException, InterruptedException {
        if (aOut != null) {
            Iterator<FieldData> iterator = mDataList.iterator();
            while ((iterator.hasNext())) {
                FieldData fieldData = iterator.next();
                aOut.write(fieldData.mDataBuf.getBytes());
                LogUtils.d(TAG, fieldData.mDataBuf);

                // An empty URI string skips streaming, but the CRLF below is still written because
                // the type is TYPE_FILE.
                if(fieldData.mType == TYPE_FILE && fieldData.mFilePath != null &&
                        !fieldData.mFilePath.equals("")){
                    InputStream is = null;
                    boolean canUploadFile = false;

                    try {
                        Uri uri = Uri.parse(fieldData.mFilePath);
                        is = WUPManager.getInstance().getContext().getContentResolver().openInputStream(uri);
                        if (is != null) {
                            canUploadFile = true;
                            File file = new File(uri.getPath());
                            long filelen = file.length();

                            Runtime rt = Runtime.getRuntime();
                            long maxm = rt.maxMemory();
                            long totalm = rt.totalMemory();
                            long freem = rt.freeMemory();

                            //文件大小超过120%可用内存时，抛出异常
                            if (filelen > (maxm - totalm + freem) * 120 / 100) {
                                throw new OutOfMemoryError();
                            }
                        }
                    } catch (final FileNotFoundException e) {
                        LogUtils.d(TAG, e.toString());
                        // This path closes the output stream and throws a new exception without
                        // the original message.
                        aOut.close();
                        throw new FileNotFoundException();
                    } catch (Exception e) {
                        LogUtils.d(TAG, e.toString());
                        if (is != null) {
                            is.close();
                        }
                        throw new IOException(e);
                    }

                    try {
                        if (canUploadFile) {
                            final byte[] buffer = new byte[4096];
                            int amountRead;
                            LogUtils.d(TAG, "start sending file " + mDataLen);

                            // Cancel is checked before each 4096-byte read, so streaming stops
                            // within one chunk; the CRLF, later parts and the closing boundary are
                            // still written.
                            while (!mCanceled && (amountRead = is.read(buffer)) != -1) {
                                if (mCanceled) {
                                    break;
                                }
                                aOut.write(buffer, 0, amountRead);
                            }
                        }
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                    LogUtils.d(TAG, "end sending file ");
                }
                    if(fieldData.mType == TYPE_FILE){
                        aOut.write("\r\n".getBytes());
                    }

            }

            StringBuilder sb = new StringBuilder();
            sb.append("--").append(getBoundary()).append("--\r\n");
            LogUtils.d(TAG, sb.toString());
            aOut.write(sb.toString().getBytes());
            aOut.flush();
            aOut.close();
        }
        LogUtils.d(TAG, "end sending to ");
    }

    public void cancel() {
        mCanceled = true;
    }

    @Override
    public void sendTo(OutputStream aOut, boolean isBackgroudRequest) throws IOException, InterruptedException {

    }

    @Override
    public byte[] toByteArray() {
        byte[] data = null;
        try {
            // ByteArrayOutputStream.close has no effect, so its bytes can still be read after
            // sendTo closes it. Any exception leaves data null.
            ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
            sendTo(bufferStream);
            data = bufferStream.toByteArray();
        } catch (Exception e) {
        }
        return data;
    }
}
