/*
 * A process-wide singleton that holds notices grouped by month key and downloaded result files
 * keyed by their source url.
 */
package app.util;

import app.model.NoticeItem;
import app.model.ResultFile;

import java.util.ArrayList;
import java.util.HashMap;

public class AppDataStore {

    private static final AppDataStore instance = new AppDataStore();
    private final HashMap<String, ArrayList<NoticeItem>> noticesByMonth = new HashMap<>();
    private final HashMap<String, ResultFile> downloadedFiles = new HashMap<>();

    public static AppDataStore getInstance() {
        return instance;
    }

    public HashMap<String, ArrayList<NoticeItem>> getNoticesByMonth() {
        // The live map is returned, and NoticeActivity clears and refills it on each load.
        return noticesByMonth;
    }

    public ResultFile getDownloadedFile(String url) {
        return downloadedFiles.get(url);
    }

    public void putDownloadedFile(ResultFile file) {
        // A later file with the same url replaces the earlier entry.
        downloadedFiles.put(file.url, file);
    }
}
