/*
 * Shared helpers. One reformats dates, one opens a local file in another app through FileProvider,
 * and one fetches a result file on a background thread into the app's files directory and records
 * it in AppDataStore.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.model.ResultFile;
import app.network.ApiClient;
import app.util.AppConstants;
import app.util.AppDataStore;
import app.util.DownloadListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class Utils {

    /**
     * Reads date in the server's form or in NOTICE_DATE_FORMAT and writes it in format. A date it
     * cannot read is returned as it is.
     */
    public static String formatDate(String date, String format) {
        for (String input : new String[]{AppConstants.SORT_DATE_FORMAT, AppConstants.NOTICE_DATE_FORMAT}) {
            SimpleDateFormat parser = new SimpleDateFormat(input, Locale.ENGLISH);
            // Strict parsing makes a date in the other form, or an impossible one such as
            // 2026-02-30, fail instead of rolling over.
            parser.setLenient(false);
            try {
                // New formatters are built per call because SimpleDateFormat isn't thread-safe. A
                // null date makes parse throw NullPointerException, so null is returned.
                return new SimpleDateFormat(format, Locale.ENGLISH).format(parser.parse(date));
            } catch (ParseException | NullPointerException e) {
                // try the next form
            }
        }
        return date;
    }

    public static void openFile(String path, Activity activity, String type) {
        // The authority is the package name plus .provider, which must match the app's declared
        // FileProvider.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An empty type is guessed from the file name, so a .pdf path gives application/pdf; a
        // null type throws.
        intent.setDataAndType(uri, type.isEmpty() ? URLConnection.guessContentTypeFromName(path) : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static void downloadFile(Activity activity, ResultFile resultFile, DownloadListener listener, String extension) {
        // A file fetched again with the same type and id overwrites the earlier one.
        File file = new File(activity.getFilesDir(), resultFile.type + "_" + resultFile.id + "." + extension);
        // Android forbids network I/O on the main thread, so the fetch runs on its own thread and
        // reports back through runOnUiThread.
        new Thread(() -> {
            try (Response response = ApiClient.httpClient.newCall(new Request.Builder().url(resultFile.url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                // These are set only after the body is fully written, so a failed fetch leaves
                // path and downloaded unchanged.
                resultFile.path = file.getPath();
                resultFile.downloaded = true;
                AppDataStore.getInstance().putDownloadedFile(resultFile);
                activity.runOnUiThread(() -> listener.onDownloadSuccess(file.getPath()));
            } catch (Exception e) {
                // String.valueOf turns a missing message into the text null.
                activity.runOnUiThread(() -> listener.onDownloadFailed(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
