package common;

import java.util.Arrays;
import java.util.List;

/**
 * File name extensions (lower case, without the dot) of each kind of attached file.
 */
public final class FileExtensions {
    public static final List<String> imageExtensions = Arrays.asList("png", "jpg", "jpeg", "bmp", "gif", "webp", "heic");
    public static final List<String> videoExtensions = Arrays.asList("3gp", "mp4", "m4v", "mov", "webm", "wmv", "avi");
    public static final List<String> audioExtensions = Arrays.asList("aac", "mid", "midi", "mp3", "oga", "wav", "weba", "m4a");
    public static final List<String> documentExtensions = Arrays.asList("pdf", "txt", "csv", "doc", "docx", "xls", "xlsx", "ppt", "pptx");
    public static final List<String> pdfExtensions = Arrays.asList("pdf");
    public static final List<String> spreadsheetExtensions = Arrays.asList("xls", "xlsx", "csv", "ods");
    public static final List<String> presentationExtensions = Arrays.asList("ppt", "pptx", "odp");
    public static final List<String> archiveExtensions = Arrays.asList("zip", "rar", "7z", "tar", "gz");

    private FileExtensions() {
    }
}
