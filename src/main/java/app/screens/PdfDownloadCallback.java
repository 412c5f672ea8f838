/*
 * Handles the end of a result PDF download started by NutshellResultFragment. On success it looks
 * up the file record in AppDataStore by the result id and opens that record's path in the
 * fragment's activity. Failures are ignored.
 */
package app.screens;

import app.model.ResultFile;
import app.util.AppDataStore;
import app.util.DownloadListener;
import common.Utils;

public class PdfDownloadCallback implements DownloadListener {

    public final NutshellResultFragment fragment;
    public final String resultId;

    public PdfDownloadCallback(NutshellResultFragment fragment, String resultId) {
        this.fragment = fragment;
        this.resultId = resultId;
    }

    @Override
    public void onDownloadSuccess(String path) {
        ResultFile resultFile = AppDataStore.getInstance().getDownloadedFile(resultId);
        // Opens nothing if AppDataStore has no record for this result id.
        if (resultFile == null) {
            return;
        }
        Utils.openFile(resultFile.getPath(), fragment.getActivity(), "");
    }

    @Override
    public void onDownloadFailed(String error) {

    }
}
