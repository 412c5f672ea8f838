/*
 * Shows one exam result either as a table of rows or, for a downloadable result, as a download
 * button. onViewCreated rebuilds the rows from a header row plus the serialized rows in the
 * "KEY_DATA" argument. It then checks the first data row's result type to choose the mode. In
 * download mode the button opens a local copy that AppDataStore records and that is still
 * readable; otherwise it starts a PDF download whose PdfDownloadCallback opens the file on
 * success.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.webfills.auxiliumhsb.R;

import app.activity.PermissionHost;
import app.adapter.ResultAdapter;
import app.model.ResultFile;
import app.model.ResultRow;
import app.util.AppDataStore;
import common.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NutshellResultFragment extends Fragment {

    public List<ResultRow> rows;
    public RecyclerView recyclerView;
    public View downloadButton;

    public NutshellResultFragment() {
        rows = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nutshell_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv_nutshell_fragment);
        downloadButton = view.findViewById(R.id.btn_download_fnr);
        // Cleared so that re-creating the view does not append a second copy of the rows.
        if (rows.size() != 0) {
            rows.clear();
        }
        // The header row holds localized column titles and view type 0.
        ResultRow headerRow = new ResultRow();
        headerRow.setSubject(getString(R.string.subject));
        headerRow.setMaxMarks(getString(R.string.max_marks));
        headerRow.setExamMarks(getString(R.string.exam_marks));
        headerRow.setGrade(getString(R.string.grade));
        headerRow.setViewType(0);

        rows.add(headerRow);
        Bundle bundle = getArguments();
        // Needs arguments holding a serializable collection under "KEY_DATA". A null bundle or a
        // missing key throws here.
        rows.addAll((Collection<ResultRow>) bundle.getSerializable("KEY_DATA"));

        // Assumes at least one data row after the header; an empty collection makes get(1) throw.
        if (rows.get(1).getResultType().equalsIgnoreCase("download")) {
            recyclerView.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(button -> {
                // In download mode the first data row's exam-marks field holds the result's file
                // address. It serves both as the lookup key and as the download URL.
                String resultId = rows.get(1).getExamMarks();
                // Does nothing unless the hosting activity implements PermissionHost and its
                // permission check passes.
                if (!(getActivity() instanceof PermissionHost) || !((PermissionHost) getActivity()).hasPermission(true)) {
                    return;
                }
                ResultFile resultFile = AppDataStore.getInstance().getDownloadedFile(resultId);
                boolean isDownloaded = resultFile != null && resultFile.isDownloaded();
                if (isDownloaded) {
                    File file = new File(resultFile.getPath());
                    // A stored record alone is not enough: the file must still exist, be readable
                    // and be a regular file, otherwise it is downloaded again.
                    isDownloaded = file.exists() && file.canRead() && file.isFile();

                    if (isDownloaded)
                        Utils.openFile(resultFile.getPath(), getActivity(), "");
                }

                if (!isDownloaded) {
                    resultFile = new ResultFile();
                    // The file id is the decimal string of the address's hashCode, which can be
                    // negative.
                    resultFile.setId("" + resultId.hashCode());
                    resultFile.setUrl(resultId);
                    resultFile.setType("result");
                    Utils.downloadFile(getActivity(), resultFile, new PdfDownloadCallback(this, resultId), "pdf");
                }
            });
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        }

        // The adapter is attached even in download mode, where the list is hidden.
        ResultAdapter adapter = new ResultAdapter(rows);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
}
