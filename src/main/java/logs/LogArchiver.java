/*
 * Picks the newest finished log from a directory of daily log files, sends its contents as a small
 * JSON report through the callback, then deletes older files. uploadLogs locks on the archiver, so
 * two runs on the same archiver never overlap. The constructor must have set directory and
 * callback first, because the method uses callback without a null check.
 */
package logs;

import androidx.compose.ui.platform.q_2;

import app.state.ChannelUtils;
import upload.LogUploader;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogArchiver {

    public File directory = null;

    public LogUploader callback = null;

    public LogArchiver(String path, LogUploader callback) {
        directory = new File(path);
        this.callback = callback;
    }

    public static void uploadLogs(final LogArchiver archiver) throws JSONException {
        synchronized (archiver) {
            if (archiver.directory != null
                    && archiver.directory.exists()
                    && archiver.directory.isDirectory()
                    && archiver.directory.list().length != 0) {
                ArrayList<String> logs = new ArrayList<>();
                String[] tempList = archiver.directory.list();
                for (String temps : tempList) {
                    logs.add(temps);
                }
                // Names in yyyyMMdd.log form sort oldest first, so the last entry is the newest
                // file.
                Collections.sort(logs);
                String fileName = logs.get(logs.size() - 1);
                // Counts how many of the sorted names, starting from the oldest, are deleted at
                // the end.
                int loopCount = logs.size();
                Date date = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                String today = dateFormat.format(date);
                today += ".log";
                // today's log is still being written, so the one before it is sent instead
                if (fileName.equals(today)) {
                    if (logs.size() >= 2) {
                        fileName = logs.get(logs.size() - 2);
                        loopCount--;
                    } else {
                        return;
                    }
                }
                String id = ChannelUtils.readFile(archiver.directory.getAbsolutePath(), fileName);
                JSONObject info = new JSONObject();
                String result = "";
                try {
                    info.put("type", "id");
                    info.put("error", id);
                    result = info.toString();
                } catch (Exception e) {
                    // an empty report is sent instead
                }
                // keep the sent file when the upload failed
                if (!archiver.callback.upload(result)) {
                    loopCount--;
                }
                // Deletes the first loopCount names. With files a, b and today's c, loopCount
                // drops to 2, so a and b go and c stays; if upload returns false it drops to 1, and the
                // sent file b is kept too. Without today's file every name is deleted unless upload
                // returns false.
                for (int i = 0; i < loopCount; i++) {
                    fileName = logs.get(i);
                    File temp = new File(archiver.directory, fileName);
                    temp.delete();
                }
            }
        }
    }
}
