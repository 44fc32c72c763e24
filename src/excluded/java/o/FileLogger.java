/*
 * Writes rows of strings as comma-separated lines to timestamped CSV files in a fixed directory
 * under the storage root, through one static writer. The first row opens a file and writes the
 * header line. Before each row, the newest file is checked, and a new file is opened once that
 * file exceeds 10485760 bytes. Opening a file also deletes the entry at index 9 in descending path
 * order when more than nine entries exist. Each row is flushed right after it is written.
 */
package o;

import android.text.format.DateFormat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FileLogger {
    /**
     * Null until the first row is written; createWriter replaces it each time a new file is
     * started.
     */
    private static FileWriter writer;

    public static void writeRow(List<String> list) throws IOException {
        writeRowWithSeparator(list, ',');
    }

    private static void writeRowWithSeparator(List<String> list, char separator) throws IOException {
        if (writer == null) {
            // Only this first call opens a file directly; after that, appendRow decides when to
            // switch files.
            writer = createWriter();
        }
        appendRow(list, separator);
    }

    private static FileWriter createWriter() throws IOException {
        // Header cells already end in commas and are appended with no separator, so the header
        // reads ChainId through Response followed by a newline.
        ArrayList headers = new ArrayList();
        headers.add("ChainId,");
        headers.add("Type,");
        headers.add("DateTime,");
        headers.add("Url,");
        headers.add("RequestType,");
        headers.add("PostData,");
        headers.add("Headers,");
        headers.add("Response");
        headers.add("\n");
        File file = new File(StoragePaths.getRootPath(BrowserAuthorizationStrategy.extraCallback()) + "/Northwind/NorthwindAPI/");
        // mkdirs also creates any missing parent directories. A failure is only logged and execution
        // continues.
        if (!file.exists() && !file.mkdirs()) {
            AppLog.log("65PL", "Failed to create log file directory");
        }
        List<String> listSorted = listSorted(file);
        // Paths sort in descending string order; with names built from a zero-padded
        // year-to-second timestamp, index 0 is the newest file and index 9 the tenth newest.
        if (listSorted.size() > 9) {
            FileCleaner.from(BrowserAuthorizationStrategy.extraCallback()).delete(new File(listSorted.get(9)));
        }
        // The name carries the current time to the second, so two files started within the same
        // second get the same path.
        writer = new FileWriter(buildLogPath(file.toString()));
        Iterator it = headers.iterator();
        while (it.hasNext()) {
            writer.append((CharSequence) ((String) it.next()));
        }
        // This is the same object just stored in the static field.
        return writer;
    }

    private static String buildLogPath(String directory) {
        return directory + "/ApiLog_" + DateFormat.format("yyyy_MM_dd_HH_mm_ss", new Date().getTime()) + ".csv";
    }

    private static void appendRow(List<String> list, char separator) throws IOException {
        File file = new File(StoragePaths.getRootPath(BrowserAuthorizationStrategy.extraCallback()) + "/Northwind/NorthwindAPI/");
        // a new log file is started once the newest one exceeds 10 MB
        if (file.length() > 0 && new File(listSorted(file).get(0)).length() > 10485760) {
            // createWriter reassigns the static writer, so the row below goes to the new file; its
            // return value is not needed here.
            createWriter();
        }
        // A space separator is turned into a comma; writeRow always passes a comma.
        if (separator == ' ') {
            separator = ',';
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = list.iterator();
        boolean first = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            // The separator goes before every cell but the first, so [a, b, c] becomes a,b,c, and
            // an empty list writes only a newline.
            if (!first) {
                sb.append(separator);
            }
            sb.append(next);
            first = false;
        }
        writer.append((CharSequence) (sb.toString() + "\n"));
        // Flushing after each row keeps the file current on disk between writes.
        writer.flush();
    }

    private static List<String> listSorted(File file) {
        ArrayList paths = new ArrayList();
        for (File child : file.listFiles()) {
            paths.add(child.getAbsolutePath());
        }
        // Absolute paths are compared in reverse string order, so the largest name comes first.
        Collections.sort(paths, new Comparator<String>() {
            public int compareDescending(String first, String second) {
                return second.compareTo(first);
            }

            @Override // java.util.Comparator
            public int compare(String first, String second) {
                return compareDescending(first, second);
            }
        });
        return paths;
    }
}
