/*
 * Derives a save file name for a download and classifies URLs by suffix. getFileName first parses
 * the Content-Disposition header through matchFileName, trying attachment before inline.
 * matchFileName also undoes UTF-8 Base64 encoded words and chooses between GBK and UTF-8 decoding.
 * If the header gives nothing, getFileName takes the URL's last path segment, and after that the
 * name "downloadfile". It then settles the extension using the name itself, the MIME type,
 * ExtensionUtils and getExtensionByMimeType.
 */
package com.tencent.lightapp.meiyou.download;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.util.text.Base64Decoder;
import com.tencent.lightapp.meiyou.util.text.CharsetDetector;
import com.tencent.lightapp.meiyou.util.text.StringCleaner;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileNameUtils {
    private static final Pattern attachmentPattern;
    private static final Pattern inlinePattern;

    static {
        // Group 1 is an optional opening quote, group 2 the lazily matched name and \1 the
        // matching closing quote. The bracketed run is a character class that skips ';',
        // whitespace, '*' and the letters of "charset=", so group 3 holds the charset. For
        // example, attachment; filename=a.zip; charset=gbk yields a.zip and gbk.
        attachmentPattern = Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*?)\\1(?:(?<=\")|\\s*(?:;|$))[;\\s*charset=\\s*]*([^\"]*)\\s*$", Pattern.CASE_INSENSITIVE);
        inlinePattern = Pattern.compile("inline;\\s*filename\\s*=\\s*(\"?)([^\"]*?)\\1(?:(?<=\")|\\s*(?:;|$))[;\\s*charset=\\s*]*([^\"]*)\\s*$", Pattern.CASE_INSENSITIVE);
    }

    /**
     * Returns null for null or empty input. Otherwise it percent-decodes as UTF-8 (a%20b and a+b
     * both become "a b") and returns the input unchanged if decoding throws.
     */
    public static String urlDecode(String urlStr) {
        String decodeString = urlStr;
        if(TextUtils.isEmpty(urlStr))
            return null;
        try {
            decodeString = URLDecoder.decode(urlStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }catch(Exception e){
        }
        return decodeString;
    }

    /*
     * 获得文件名
     */
    public static final String getFileName(String url, String contentDisposition, String mimeType){
    	String result=null;
    	
		if(contentDisposition!=null)
    	{
    		
        	result=matchFileName(attachmentPattern, contentDisposition);
        	if(result!=null){
                int lastSlash = result.lastIndexOf('/') + 1;
                if (lastSlash > 0) {
                	result = result.substring(lastSlash);
                }
        	}else{
        		result=matchFileName(inlinePattern, contentDisposition);
        	}
			
        	// Strips any directory part from either match, so dir/a.zip becomes a.zip; after an
        	// attachment match this repeats the step above with no further effect.
        	if(result!=null){
    		int lastSlash = result.lastIndexOf('/') + 1;
        	if (lastSlash > 0) {
        	result = result.substring(lastSlash);
        	}
        	}    	
    	}
    	
    	//当读取不到时    	
    	if(result==null)
    	{
    		String decodedUrl = Uri.decode(url);
    		if (decodedUrl != null) {
    		int queryIndex = decodedUrl.indexOf('?');
    		if (queryIndex > 0) {
    		decodedUrl = decodedUrl.substring(0, queryIndex);
			}
    		if (!decodedUrl.endsWith("/")){
            int lastSlash = decodedUrl.lastIndexOf('/') + 1;
            if (lastSlash > 0) {
            	result = decodedUrl.substring(lastSlash);
            }
    		}
    		}
    	}
		
		//当读取不到时
        if (result == null) {
        	result = "downloadfile";
        }
        
		
        if(result.lastIndexOf(".") != -1 && ExtensionUtils.isSupportedExtension(result.substring(result.lastIndexOf(".")))) {
        	
        	//已有可识别的后缀，不用再加
        }
        else {
            int dotIndex = result.lastIndexOf('.');
            String extension = null;
            // With no dot, the ExtensionUtils MIME mapping is tried first and
            // getExtensionByMimeType second. For example, "file" with text/html becomes file.html
            // if ExtensionUtils has no mapping for it; a null MIME type appends nothing.
            if (dotIndex < 0) {
            	if(mimeType != null)
            		extension = ExtensionUtils.mimeTypeToExtension(mimeType);
            	
                if(extension == null) {
                	extension = getExtensionByMimeType(mimeType);
                }
            	
            } else {
            	// Rules for an unrecognised extension: png, jpeg, jpg and gif are kept, apk is
            	// forced to .apk, and a known MIME type supplies the ExtensionUtils mapping. An
            	// empty extension or a null MIME type yields null here.
            	String resultExt = result.substring(dotIndex +1);
            	
            	//图片后缀直接保留
            	if(resultExt != null && ("png".equalsIgnoreCase(resultExt) || "jpeg".equalsIgnoreCase(resultExt) || "jpg".equalsIgnoreCase(resultExt) || "gif".equalsIgnoreCase(resultExt))){
            		extension = "." + resultExt;
            	}else{
            		if(resultExt == null || "".equals(resultExt) || mimeType == null){
                       extension = null;
            		}else if(resultExt != null && resultExt.equalsIgnoreCase("apk")){
            			extension = ".apk";
            		}else{
            		   extension = ExtensionUtils.mimeTypeToExtension(mimeType);

            		}
            	}
            	// The original dot and extension serve as the fallback. result loses its extension
            	// on the next line and gets one back at the end.
            	if(extension == null)
            	    extension = result.substring(dotIndex);
                result = result.substring(0, dotIndex);
            }
            
            //图片类型。
            if(extension == null && mimeType != null && mimeType.startsWith("image/")){
            	// Last resort for image MIME types: the subtype becomes the extension only if it
            	// is png, jpeg, jpg or gif. For example, image/gif adds .gif, while image/webp
            	// adds nothing.
            	String subMimeType = mimeType.substring(mimeType.indexOf("/") + 1);
            	extension = "." + subMimeType;
            	if("png".equalsIgnoreCase(subMimeType) || "jpeg".equalsIgnoreCase(subMimeType) || "jpg".equalsIgnoreCase(subMimeType) || "gif".equalsIgnoreCase(subMimeType)){
            	}else{
            		extension = null;
            	}      	
            }
              result += extension == null ? "" : extension;
            
            
          }
        
        
        return result;
    }
    
    /**
     * Returns null when the pattern does not match or when the matcher throws
     * IllegalStateException. Otherwise it returns group 2, without any trailing ';', decoded as
     * described below.
     */
    private static String matchFileName(Pattern pattern, String string) {
		try {
			Matcher matcher = pattern.matcher(string);
			String result = null;
			if (matcher.find()) {
				result = matcher.group(2);
				if (result != null && result.endsWith(";")) {
					result = result.substring(0, result.length() - 1);
				}

				String charset = null;
				// Both patterns define three groups, so this always reads group 3, which may be
				// empty.
				if (matcher.groupCount() >= 3) {
					charset = matcher.group(3);
				}

				//是否base64
				if(result != null){
					byte[] charByte = null;
					// An =?UTF-8?B?...?= word loses its 10-character prefix and 2-character suffix
					// and is Base64-decoded with the platform default charset. If decoding throws,
					// the stripped inner text carries on to the steps below.
					if(result.startsWith("=?UTF-8?B?") && result.endsWith("?=")){
						result = result.substring(10, result.length() - 2);
						try {
							charByte = Base64Decoder.decode(result);
							return new String(charByte);
						} catch (ArrayIndexOutOfBoundsException e)
				        {
				            e.printStackTrace();
				        }
				        catch (UnsupportedEncodingException e)
				        {
				            e.printStackTrace();
				        }
					}
					
					byte[] gbkarray = null;
					// When every char is at most 0xFF, each char's low byte is copied, which
					// recovers header bytes that arrived one per char. Otherwise the string is
					// encoded as UTF-8.
					if(isAsciiOnly(result)) {
						char[] chars = result.toCharArray();
						int len = chars.length;
						gbkarray = new byte[len];
						for(int i=0; i<len; i++)
							gbkarray[i] = (byte)chars[i];
					}
					else {
						try {
							gbkarray = result.getBytes("utf-8");
						} catch (UnsupportedEncodingException e1) {
							try {
								gbkarray = result.getBytes("GBK");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							e1.printStackTrace();
						}
					}
					
					try {
						// An explicit gbk or utf-8 charset decides the decoding. Any other
						// charset, or an empty one, falls through to detection: a detector result
						// of 2 selects GBK, and anything else selects UTF-8 followed by
						// percent-decoding.
						if(charset != null){
							if(charset.equalsIgnoreCase("gbk")){
								return StringCleaner.clean(new String(gbkarray, "GBK"));
							}else if(charset.equalsIgnoreCase("utf-8")){
								return StringCleaner.clean(new String(gbkarray, "utf-8"));
							}
						}
						int type = CharsetDetector.detect(gbkarray);
						if (type == 2) {
							result = StringCleaner.clean(new String(gbkarray, "GBK"));
						}else {
							result = StringCleaner.clean(urlDecode(new String(gbkarray, "utf-8")));
						}
					} catch (Exception e) {
						//解码失败时保留原文件名
					}
				}
			}
			return result;
		} catch (IllegalStateException ex) {
			// returns null when the header can't be parsed
		}
		return null;
	}
    
    /**
     * Coarse fallback mapping: text/html gives .html and other text types .txt. The four listed
     * image types and video/flv get their own suffix, other image or video types give null, and
     * any remaining type gives .bin (for example, application/zip → .bin).
     */
    public static String getExtensionByMimeType(String mimeType) {
    	if(TextUtils.isEmpty(mimeType))
    		return null;
    	String extension = null;
        if(mimeType != null && mimeType.toLowerCase().startsWith("text/")) {
        	if(mimeType.equalsIgnoreCase("text/html"))
        		extension = ".html";
        	else
        		extension = ".txt";
        }
        else if(mimeType != null && mimeType.toLowerCase().startsWith("image/")) {
        	if(mimeType.equalsIgnoreCase("image/png"))
        		extension = ".png";
        	else if(mimeType.equalsIgnoreCase("image/jpeg"))
        		extension = ".jpeg";
        	else if(mimeType.equalsIgnoreCase("image/jpg"))
        		extension = ".jpg";
        	else if(mimeType.equalsIgnoreCase("image/gif"))
        		extension = ".gif";
        }
        else if(mimeType != null && mimeType.toLowerCase().startsWith("video/")) {
        	if(mimeType.equalsIgnoreCase("video/flv"))
        		extension = ".flv";
        }
        else {
        	extension = ".bin";
        }
        return extension;
    }

	/**
	 * url must not be null. The configured direct-download URL is always accepted. Any other URL
	 * must end in a supported extension other than .html or .htm, judged from the name getFileName
	 * derives without a header or MIME type.
	 */
	public static boolean isDownloadableFile(String url) {
		if(!url.equals(AppConfig.getDirectDownloadUrl())) {
			String fileName = getFileName(url,null,null);
			String extension = null;
			if(fileName.lastIndexOf(".") != -1) {
				extension = fileName.substring(fileName.lastIndexOf("."));
				if(extension.equals(".html") || extension.equals(".htm") || !ExtensionUtils.isSupportedExtension(extension)) {
					return false;
				}
			}
			else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Strips the query, then looks for a lowercase image suffix. Matching is case-sensitive, so
	 * a.JPG?x=1 returns false.
	 */
	public static boolean isImageUrl(String url) {
		if(url.indexOf("?") != -1) {
			url = url.substring(0, url.indexOf("?"));
		}
		if(url != null && !"".equals(url)) {
			if(url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".bmp") || url.endsWith(".ico")) {
				return true;
			}
		}
		return false;
	}
	
    /**
     * True when every char's high byte is zero, meaning each char lies in 0x00–0xFF; an empty
     * string returns true.
     */
    private static boolean isAsciiOnly(String str) {
    	if(str == null && "".equals(str))
    		return false;
    	char[] chars = str.toCharArray();
        for(char c : chars) {    
            byte b = (byte)((c >> 8)&0xff);
            if (b != 0) {    
                return false;
            }    
        }
        return true;
    }
}
