package common;

import java.util.Arrays;
import java.util.List;

/**
 * File name extensions (lower case, without the dot) by the kind of file they mark.
 */
public final class FileExtensions {
    public static final List<String> imageExtensions = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    public static final List<String> pdfExtensions = Arrays.asList("pdf");
    public static final List<String> spreadsheetExtensions = Arrays.asList("xls", "xlsx", "csv", "ods");
    public static final List<String> presentationExtensions = Arrays.asList("ppt", "pptx", "odp");
    public static final List<String> archiveExtensions = Arrays.asList("zip", "rar", "7z", "tar", "gz");

    private FileExtensions() {
    }
}
