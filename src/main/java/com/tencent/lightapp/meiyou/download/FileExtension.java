/*
 * Lists the recognized file extensions, each tied to an icon drawable id and a category byte;
 * entries sharing a byte form one group, such as 4 for the audio formats and 3 for the video
 * formats.
 */
package com.tencent.lightapp.meiyou.download;

public enum FileExtension {

	/**
	 * Fallback entry, the only one with category 0.
	 */
	FILE_EXT_UNKNOWN(FileIcon.FILE_ICON_OTHER, (byte) 0),

	FILE_EXT_WAV(FileIcon.FILE_ICON_MUSIC, (byte) 4),
	FILE_EXT_MP3(FileIcon.FILE_ICON_MUSIC, (byte) 4),
	FILE_EXT_FLAC(FileIcon.FILE_ICON_MUSIC, (byte) 4),
	FILE_EXT_WMA(FileIcon.FILE_ICON_MUSIC, (byte) 4),
	FILE_EXT_M4A(FileIcon.FILE_ICON_MUSIC, (byte) 4),

	FILE_EXT_MP4(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_RM(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_RMVB(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_F4V(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_FLV(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_AVI(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_3GP(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_3GPP(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_MOV(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_ASF(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_WMV(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_WEBM(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_MKV(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_MPG(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_MPEG(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_M3U8(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_OGV(FileIcon.FILE_ICON_MOVIE, (byte) 3),
	FILE_EXT_VDAT(FileIcon.FILE_ICON_MOVIE, (byte) 3),

	FILE_EXT_JPG(FileIcon.FILE_ICON_PICTURE, (byte) 2),
	FILE_EXT_JPEG(FileIcon.FILE_ICON_PICTURE, (byte) 2),
	FILE_EXT_GIF(FileIcon.FILE_ICON_PICTURE, (byte) 2),
	FILE_EXT_PNG(FileIcon.FILE_ICON_PICTURE, (byte) 2),
	FILE_EXT_BMP(FileIcon.FILE_ICON_PICTURE, (byte) 2),
	FILE_EXT_WEBP(FileIcon.FILE_ICON_PICTURE, (byte) 2),

	FILE_EXT_APK(FileIcon.FILE_ICON_APK, (byte) 1),

	FILE_EXT_XLS(FileIcon.FILE_ICON_EXCEL, (byte) 5),
	FILE_EXT_XLSX(FileIcon.FILE_ICON_EXCEL, (byte) 5),
	FILE_EXT_ET(FileIcon.FILE_ICON_EXCEL, (byte) 5),

	FILE_EXT_DOC(FileIcon.FILE_ICON_WORD, (byte) 5),
	FILE_EXT_DOCX(FileIcon.FILE_ICON_WORD, (byte) 5),
	FILE_EXT_WPS(FileIcon.FILE_ICON_WORD, (byte) 5),

	FILE_EXT_PPT(FileIcon.FILE_ICON_PPT, (byte) 5),
	FILE_EXT_PPTX(FileIcon.FILE_ICON_PPT, (byte) 5),
	FILE_EXT_DPS(FileIcon.FILE_ICON_PPT, (byte) 5),

	FILE_EXT_TXT(FileIcon.FILE_ICON_TXT, (byte) 5),

	FILE_EXT_PDF(FileIcon.FILE_ICON_PDF, (byte) 5),
	/**
	 * KEY shares the PDF icon and category 5 with the document formats.
	 */
	FILE_EXT_KEY(FileIcon.FILE_ICON_PDF, (byte) 5),
	
	FILE_EXT_RAR(FileIcon.FILE_ICON_RAR, (byte) 6),
	FILE_EXT_ZIP(FileIcon.FILE_ICON_RAR, (byte) 6),
	FILE_EXT_7Z(FileIcon.FILE_ICON_RAR, (byte) 6),
	FILE_EXT_TAR(FileIcon.FILE_ICON_RAR, (byte) 6),
	FILE_EXT_GZ(FileIcon.FILE_ICON_RAR, (byte) 6),

	/**
	 * QBX, QBS and BT share category 7 but use three different icons; QBS uses the generic icon,
	 * yet its category differs from FILE_EXT_UNKNOWN's 0.
	 */
	FILE_EXT_QBX(FileIcon.FILE_ICON_CORE, (byte) 7),
	
	FILE_EXT_QBS(FileIcon.FILE_ICON_OTHER, (byte) 7),
	
	FILE_EXT_BT(FileIcon.FILE_ICON_BT, (byte) 7);
	
	/**
	 * Drawable id copied from the FileIcon, so callers need no FileIcon lookup.
	 */
	public int iconResId;
	/**
	 * Grouping value, equal for every entry of a group, from 0 to 7 in this table.
	 */
	public byte category;

	/**
	 * Keeps only the icon's resource id, not the FileIcon constant itself.
	 */
	FileExtension(FileIcon icon, byte category) {
		this.category = category;
		this.iconResId = icon.resId;
	}
}
