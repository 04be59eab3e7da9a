/*
 * A Timber debug tree that also copies each log entry to a file. Every call to log sends the entry
 * to logcat as usual and pushes it into a serialized subject. A chain subscribed in the
 * constructor moves entries onto the io scheduler, formats each into one line, and appends that
 * line to a per-tag file under the app's external files directory. A new file starts with a
 * device-info header. Before each append, the file is cut roughly in half if the new line would
 * take it past 10 MiB. I/O errors are printed and otherwise ignored.
 */
package com.evlaza.common.logging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import timber.log.Timber;

import org.apache.commons.io.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This debug logging tree will write all application's logs to external storage.
 */
public final class FileLogTree extends Timber.DebugTree {
    /**
     * Used only by formatMessage, which runs on the subscriber chain.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final Context context;
    /**
     * The tree's own tag, separate from each entry's tag. It picks the file name and appears after
     * the pid in every line.
     */
    private final String tag;

    /**
     * toSerialized lets log be called from several threads without overlapping onNext calls
     * reaching the chain.
     */
    private Subject<LogEntry> logSubject;


    public FileLogTree(Context context, String tag) {
        this.context = context;
        this.tag = tag;
        logSubject = PublishSubject.<LogEntry>create().toSerialized();
        // Must run before any entry is emitted, because a PublishSubject drops items that arrive
        // while it has no subscriber.
        subscribeLogs();
    }

    /**
     * addlen is the length of the line about to be appended. Example: a 10,485,700-byte file plus
     * a 100-char line goes over 10,485,760, so the file is rewritten as its first line plus the
     * lines after its midpoint.
     */
    private void trimFile(File file, long addlen) {
        final long MAX_FILE_SIZE = 10 * 1024 * 1024L;
        if (file.length() + addlen > MAX_FILE_SIZE) {
            RandomAccessFile raFile = null;
            BufferedWriter writer = null;
            try {
                raFile = new RandomAccessFile(file, "rw");
                // The first line holds the device-info header, so it survives every trim.
                String firstLine = utf8(raFile.readLine());
                raFile.seek(file.length() / 2);
                raFile.readLine(); // the line cut by the seek goes with the older half
                String str;
                List<String> list = new ArrayList<>();
                list.add(firstLine);
                while ((str = raFile.readLine()) != null)
                    list.add(utf8(str));
                // append is false, so the kept lines replace the whole file.
                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8"));
                IOUtils.writeLines(list, null, writer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(writer);
                if (raFile != null) {
                    try {
                        raFile.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * RandomAccessFile.readLine reads each byte as a Latin-1 char: the line turned back into the file's UTF-8.
     */
    private static String utf8(String line) {
        return new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private String formatMessage(LogEntry log) {
        // The timestamp is taken when the io thread formats the entry, not when log was called.
        return new StringBuilder()
                .append(dateFormat.format(new Date()))
                .append(' ')
                .append(android.os.Process.myPid())
                .append('/')
                .append(tag)
                .append(' ')
                .append(priorityToPrefix(log.getPriority()))
                .append(log.getTag())
                .append(": ")
                .append(log.getMessage())
                .toString();
    }

    @SuppressLint("CheckResult")
    private void subscribeLogs() {
        // With BUFFER, entries pile up in memory while writing lags behind logging. An error in
        // map or doOnNext is swapped for an empty string, and then the stream ends.
        logSubject
                .observeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER)
                .map(this::formatMessage)
                .doOnNext(this::writeToFile)
                .onErrorReturn(s -> "")
                .subscribe(s -> {
                }, throwable -> {
                });
    }

    private void writeToFile(String log) {
        // An empty string writes nothing.
        if (TextUtils.isEmpty(log)) {
            return;
        }
        String fileName;
        // The app-wide tree writes to a fixed file name, and any other tag gets its own file.
        if (TextUtils.equals(tag, context.getPackageName())) {
            fileName = "app_log_file.log";
        } else {
            fileName = tag + ".log";
        }

        String path = context.getExternalFilesDir("Acmesoft") + File.separator + fileName;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        BufferedWriter writer = null;
        try {
            File file = new File(path);
            // The device-info header is written only when the file is first created.
            if (!file.exists()) {
                boolean ok = file.createNewFile();
                if (!ok) {
                    return;
                }
                writeDeviceInfo(file);
            }
            // Trimming finishes and closes its streams before the append stream below is opened.
            trimFile(file, log.length());
            // Opens in append mode, so existing lines are kept.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
            writer.append(log);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(writer);
        }
    }

    /**
     * 添加设备信息
     */
    private void writeDeviceInfo(File file) {
        BufferedWriter writer = null;
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("DeviceInfo : ");
            builder.append(Build.BRAND).append("; ");
            builder.append(Build.MODEL).append("; ");
            // The explicit \n followed by newLine leaves a blank line after the header.
            builder.append("android ").append(Build.VERSION.RELEASE).append("; \n");
            String deviceInfo = builder.toString();

            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
            writer.append(deviceInfo);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(writer);
        }
    }

    /**
     * Also queues each log entry for writing to the log file.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Logcat output happens first, then the entry is queued for the file.
        super.log(priority, tag, message, t);
        logSubject.onNext(new LogEntry(priority, tag, message));
    }

    /**
     * Any priority not listed, VERBOSE included, falls through to "V/".
     */
    private String priorityToPrefix(int priority) {
        switch (priority) {
            case Log.DEBUG:
                return "D/";
            case Log.INFO:
                return "I/";
            case Log.WARN:
                return "W/";
            case Log.ERROR:
                return "E/";
            case Log.ASSERT:
                return "A/";
        }
        return "V/";
    }
}
