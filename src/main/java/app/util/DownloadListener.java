/*
 * Gets downloadFile's outcome on the UI thread: a saved path or an error message.
 */
package app.util;

public interface DownloadListener {

    void onDownloadSuccess(String path);

    void onDownloadFailed(String error);
}
