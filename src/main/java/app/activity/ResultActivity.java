/*
 * The result screen. onCreate requests the student's rows using the two Intent extras. show places
 * a non-empty list in a NutshellResultFragment inside R.id.container, and an empty list is treated
 * as a failed load. The screen also answers PermissionHost for storage writes.
 */
package app.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.webfills.auxiliumhsb.R;

import app.model.StudentResult;
import app.network.ApiClient;
import app.screens.NutshellResultFragment;

import java.util.ArrayList;

/**
 * A student's exam result; the Intent carries Authorization and stdid.
 */
public class ResultActivity extends LoadActivity<ArrayList<StudentResult>> implements PermissionHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(ApiClient.create().getStudentResults(getIntent().getStringExtra("Authorization"),
                getIntent().getStringExtra("stdid")));
    }

    @Override
    public void show(ArrayList<StudentResult> rows) {
        // The fragment needs at least one data row.
        if (rows.isEmpty()) {
            showFailure();
            return;
        }
        Bundle arguments = new Bundle();
        // This works because StudentResult extends the Serializable ResultRow.
        arguments.putSerializable("KEY_DATA", rows);
        NutshellResultFragment fragment = new NutshellResultFragment();
        fragment.setArguments(arguments);
        // commitAllowingStateLoss is used because the reply can arrive after the activity has
        // saved its state, when a plain commit throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean hasPermission(boolean request) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        boolean granted = ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        if (!granted && request) {
            // The answer to this request comes later from the system dialog, so this call still
            // returns false and the caller must check again.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
        return granted;
    }
}
