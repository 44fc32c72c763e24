/*
 * Keeps daily text logs under a fixed folder of the storage root and its Notification subfolder,
 * and gathers content URIs of log files for sharing. Each writer takes LOCK and calls
 * ensureLogFile or ensureNotificationLogFile to point the shared currentLogFile at today's file,
 * then appends one record. The file is created, and older files are pruned, on the first write of
 * each day. getLogUris collects today's and yesterday's logs, an optional installed-apps listing,
 * tracking logs chosen by Android version and CSV files, all through one FileProvider authority.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LogManager {
    private static final Object LOCK = new Object();
    /**
     * Shared target set by the last ensure call or by createInstalledAppsFile. Writers append to
     * whatever it points at, so each writer calls an ensure method and writes inside the same LOCK
     * block.
     */
    private static File currentLogFile;
    /**
     * Computed once when the class loads, from the context held by AppContextHolder. Every log
     * path below is built by plain string concatenation onto it.
     */
    private static String LOG_DIR = StorageHelper.getRootPath(AppContextHolder.getContext()) + "/BrileRel/";
    /**
     * Year first and fixed width, so for names with the same prefix, string order matches date
     * order. deleteOldLogFiles relies on this.
     */
    private static String DATE_FORMAT = "yyyyMMdd";
    private static String LOG_PREFIX = "LsLog_";
    private static String LOG_EXTENSION = ".txt";
    private static String CSV_EXTENSION = ".csv";
    private static LogFormatter csvFormatter;

    static {
        csvFormatter = new LogFormatter();
    }

    /**
     * URIs come in a fixed order: today's log, yesterday's log, the installed-apps listing when
     * asked for, the version-specific tracking logs, then the CSV files. Files that do not exist
     * are skipped without any report.
     */
    public static ArrayList<Uri> getLogUris(final Context context1, boolean includeInstalledApp) {
        ArrayList<Uri> uris = new ArrayList<>();
        String logPrefix = LOG_PREFIX + AppUtils.formatDate(new Date(), DATE_FORMAT);
        //Current log file
        String fileName = logPrefix + LOG_EXTENSION;
        File file = new File(LOG_DIR + fileName);
        if (file.exists()) {
            uris.add(FileUris.getUriForFile(context1, "com.brilerel.nextgen.provider", file));
        }

        //previous day log file
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls month and year over, so on the first of a month this names the last
        // day of the previous month.
        cal.add(Calendar.DATE, -1);
        logPrefix = LOG_PREFIX + AppUtils.formatDate(cal.getTime(), DATE_FORMAT);
        fileName = logPrefix + LOG_EXTENSION;
        file = new File(LOG_DIR + fileName);
        if (file.exists()) {
            uris.add(FileUris.getUriForFile(context1, "com.brilerel.nextgen.provider", file));
        }

        if (includeInstalledApp) {
            file = createInstalledAppsFile(context1);
            if (file != null) {
                uris.add(FileUris.getUriForFile(context1, "com.brilerel.nextgen.provider", file));
            }
        }

        addLogFiles(context1, uris);
        addBrileRelApiFiles(context1, uris);
        return uris;
    }

    private static void addBrileRelApiFiles(Context context2, ArrayList<Uri> uris) {
        // getCsvFiles returns an empty list when the folder is missing, so nothing is added in
        // that case.
        final List<String> filePathList = getCsvFiles(LOG_DIR + "BrileRelAPI");
        for (String filePath : filePathList) {
            File file = new File(filePath);
            if (file.exists()) {
                uris.add(FileUris.getUriForFile(context2, "com.brilerel.nextgen.provider", file));
            }
        }
    }

    private static void addLogFiles(final Context context, ArrayList<Uri> uris) {
        // From Android 11 (R) on, the export folder is emptied first and then each tracking-log
        // row is written out as a new file in it. Older versions pick ready-made text files from
        // the external storage root.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            FileManagerProvider.get(context).delete(StorageHelper.getExportDirectory(context));
            addCallAndSmsLogFiles(context, uris);
        } else {
            addTrackingLogFiles(context, uris);
        }
    }

    private static void addTrackingLogFiles(final Context context, ArrayList<Uri> uris) {
        String logPrefix = "LsTrackingLog_" + AppUtils.formatDate(new Date(), DATE_FORMAT);
        //Current log file
        String fileName = logPrefix + LOG_EXTENSION;
        final String log_DIR = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/BrileRel/";
        File file = new File(log_DIR + fileName);
        if (file.exists()) {
            uris.add(FileUris.getUriForFile(context, "com.brilerel.nextgen.provider", file));
        }

        //previous day log file
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        logPrefix = "LsTrackingLog_" + AppUtils.formatDate(cal.getTime(), DATE_FORMAT);
        fileName = logPrefix + LOG_EXTENSION;
        file = new File(log_DIR + fileName);
        if (file.exists()) {
            uris.add(FileUris.getUriForFile(context, "com.brilerel.nextgen.provider", file));
        }
    }

    private static void addCallAndSmsLogFiles(final Context context, ArrayList<Uri> uris) {
        Cursor cursor = null;
        try {
            // Each row is read as a file name in column 0 and the file's bytes in column 1.
            cursor = context.getContentResolver().query(TrackingLogContract.CONTENT_URI, null, null, null, null);
            while(cursor.moveToNext()){
                String baseFileName = cursor.getString(0);
                String path = StorageHelper.saveFile(context, cursor.getBlob(1), StorageHelper.getExportDirectory(context),
                        baseFileName, FileType.DOCUMENT);
                // A row whose save yields a null or empty path is skipped.
                if (!TextUtils.isEmpty(path)) {
                    uris.add(FileUris.getUriForFile(context, "com.brilerel.nextgen.provider", new File(path)));
                }
            }
        } catch (final Exception e) {
            // Any failure ends the loop and is only logged. URIs already added for earlier rows
            // stay in the list.
            LogManager.log("Exception in addCallAndSmsTrackerLogFile "+e.getMessage(), "Log file");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static File createInstalledAppsFile(Context context)
    {
        // Needs mounted external storage. Otherwise the error is logged and null is returned, so
        // getLogUris adds no listing.
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState()))
        {
            ConsoleLog.error("Log file","SD Card not mounted.");
            return null;
        }
        String logPrefix=LOG_PREFIX+"installed_app_list";
        String fileName=logPrefix+LOG_EXTENSION;
        // Overwrites the shared currentLogFile. writeLog and writeNotificationLog call an ensure
        // method before they append, so they repoint it first.
        currentLogFile=new File(LOG_DIR+fileName);
        FileManager logWriter = FileManagerProvider.get(context);
        // An old listing is deleted so that each call writes a fresh list instead of appending to
        // the previous one.
        if(currentLogFile.exists()) {
            logWriter.delete(currentLogFile);
        }

        try {
            logWriter.createFile(LOG_DIR, fileName, FileType.NO_MEDIA);
        }
        catch (Exception e)
        {
            return null;
        }
        BufferedWriter buf = null;
        try {

            buf = new BufferedWriter(new FileWriter(currentLogFile, true));

            //fills app List
            PackageManager pm = context.getPackageManager();
            // Lists only activities that appear in the launcher, one line each as APP NAME: label
            // PACKAGE: package name. An app with two launcher activities appears twice.
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> allApps = pm.queryIntentActivities(i, 0);
            for(ResolveInfo ri:allApps){

                buf.append("APP NAME: " + String.valueOf(ri.loadLabel(context.getPackageManager())) + " PACKAGE: " + ri.activityInfo.packageName);
                buf.newLine();
            }
            buf.close();
        } catch (IOException e1) {
        }
        // A write error was ignored above, so a partly written file can still be returned here.
        return currentLogFile;
    }

    /**
     * Pruning runs only when today's file has to be created, that is, on the first write of each
     * day. Returns whether the file exists afterward, and false if creation threw.
     */
    private static boolean ensureLogFile() {
        String fileName = LOG_PREFIX + AppUtils.formatDate(new Date(), DATE_FORMAT) + LOG_EXTENSION;
        currentLogFile = new File(LOG_DIR + fileName);
        if (!currentLogFile.exists()) {
            try {
                FileManagerProvider.get(AppContextHolder.getContext()).createFile(LOG_DIR, fileName, FileType.NO_MEDIA);
                deleteOldLogFiles();
            } catch (Exception e) {
                ConsoleLog.error("Log file", "Error while creating log file");
                return false;
            }
        }
        return currentLogFile != null && currentLogFile.exists();
    }
    private static boolean ensureNotificationLogFile() {
        String dirPath = StorageHelper.getRootPath(AppContextHolder.getContext()) + "/BrileRel/Notification/";
        // Unlike ensureLogFile, this checks that storage is mounted first. If it is not, false is
        // returned and nothing is written.
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            ConsoleLog.error("Log file", "SD Card not mounted.");
            return false;
        }
        String fileName = LOG_PREFIX + AppUtils.formatDate(new Date(), DATE_FORMAT) + LOG_EXTENSION;
        currentLogFile = new File(dirPath + fileName);
        if (!currentLogFile.exists()) {
            try {
                FileManagerProvider.get(AppContextHolder.getContext()).createFile(dirPath, fileName, FileType.NO_MEDIA);
                deleteOldNotificationLogs();
            } catch (Exception e) {
                ConsoleLog.error("Log file", "Error while creating log file");
                return false;
            }
        }
        return currentLogFile != null && currentLogFile.exists();
    }

    /**
     * Deletes every regular file in LOG_DIR whose name sorts before yesterday's log name, which
     * keeps today's and yesterday's logs. The test is purely lexical: LsLog_installed_app_list.txt
     * survives because 'i' sorts after every digit, while a file whose name starts with 'A' is
     * removed as well.
     */
    private static void deleteOldLogFiles()
    {
        String deleteFile;
        Calendar dayBeforeYesterday=Calendar.getInstance();
        dayBeforeYesterday.add(Calendar.DATE,-1);
        deleteFile=LOG_PREFIX+AppUtils.formatDate(dayBeforeYesterday.getTime(),DATE_FORMAT)+LOG_EXTENSION;
        File f=new File(LOG_DIR);
        // listFiles returns null when the folder is missing or cannot be read, and the loop is
        // skipped in that case.
        if(f.listFiles()!=null)
        {
            for(File file:f.listFiles())
            {
                if(file.isFile() && file.getName().compareTo(deleteFile)<0)
                {
                    FileManagerProvider.get(AppContextHolder.getContext()).delete( file);
                }
            }
        }
    }

    /**
     * Applies the same name rule to the Notification folder, but without the isFile test, so
     * subfolders whose names sort earlier are also passed to delete.
     */
    private static void deleteOldNotificationLogs() {
        String dirPath = StorageHelper.getRootPath(AppContextHolder.getContext()) + "/BrileRel/Notification/";
        String deleteFile;
        Calendar dayBeforeYesterday = Calendar.getInstance();
        dayBeforeYesterday.add(Calendar.DATE, -1);
        deleteFile = LOG_PREFIX + AppUtils.formatDate(dayBeforeYesterday.getTime(), DATE_FORMAT) + LOG_EXTENSION;
        File file = new File(dirPath);
        if (file.listFiles() != null) {
            for (File deletableFile : file.listFiles()) {
                if (deletableFile.getName().compareTo(deleteFile) < 0) {
                    FileManagerProvider.get(AppContextHolder.getContext()).delete(deletableFile);
                }
            }
        }
    }

    /**
     * Always mirrors the message to ConsoleLog, then appends one record to today's file. An
     * IOException is swallowed, so a failed write stays silent.
     */
    public static void writeLog(String msg,String context,String debugLevel)
    {
        synchronized(LOCK) {
            try {
                DateFormat dateFormat = DateFormat.getDateTimeInstance();
                Date today = new Date();
                String currentTime = dateFormat.format(today);
                ConsoleLog.debug(context, msg);
                if (ensureLogFile()) {
                    BufferedWriter buf = new BufferedWriter(new FileWriter(currentLogFile, true));
                    String logMsg= "At " + currentTime + ": "+debugLevel+" in  " + context + " : " + msg;
                    // With debug off, the record goes through csvFormatter and ends with the
                    // DELDELDEL marker and no newline, so records in that file are split on the
                    // marker. With debug on, each record is a plain line.
                    if (!DebugSettings.isDebugEnabled(AppContextHolder.getContext())) {
                        buf.append(csvFormatter.format(logMsg) + "DELDELDEL");
                    } else {
                        buf.append(logMsg);
                        buf.newLine();
                    }
                    buf.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Does nothing unless debug is enabled. Each record is preceded by a newline and followed by
     * another, so records are separated by blank lines.
     */
    public static void writeNotificationLog(String msg,String context)
    {
        synchronized(LOCK) {
            try {
                if (DebugSettings.isDebugEnabled(AppContextHolder.getContext())) {
                DateFormat dateFormat=DateFormat.getDateTimeInstance();
                Date today=new Date();
                String currentTime = dateFormat.format(today);
                ConsoleLog.debug(context,msg);
                if(ensureNotificationLogFile())
                {
                    BufferedWriter buf = new BufferedWriter(new FileWriter(currentLogFile,true));
                    buf.append("\n");
                    String logMsg;
                    logMsg= "At " + currentTime + ": NotificationLog in  "+context+" : "+msg;
                    if(!DebugSettings.isDebugEnabled(AppContextHolder.getContext()))
                    {
                        buf.append(logMsg);


                    }else {
                        buf.append(logMsg);
                        buf.newLine();
                    }

                    buf.close();
                }
                }
            } catch (IOException e) {

            }
        }
    }

    public static void log(String msg, String context)
    {
        LogDispatcher.log(msg,context);
    }
    public static void logException(String msg, String context)
    {
        LogDispatcher.logException(msg, context);
    }

    public static void logDebug(String msg,String context)
    {
        // Nothing reaches ConsoleLog either when debug is off, since writeLog is not called.
        if(DebugSettings.isDebugEnabled(AppContextHolder.getContext()))
        {
            writeLog(msg,context,"Debug");
        }
    }

    /**
     * Uses only the filter's side effect: it collects the full paths of names ending in ".csv"
     * (case-sensitive), while it accepts every name and the return value of listFiles is
     * discarded. A path that is not a directory gives an empty list.
     */
    public static List<String> getCsvFiles(String path) {
        File file = new File(path);
        final List<String> csvFileNames = new ArrayList<>();
        if (file.isDirectory()) {
            file.listFiles(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String filename) {
                   if(filename.endsWith(".csv"))
                      csvFileNames.add(dir.getAbsolutePath() + "/" + filename);
                    return true;
                }
            });
        }

        return csvFileNames;
    }

}
