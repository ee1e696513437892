// Stand-in for the NoNonsense file picker (not served): lists the files under the start path
// ("nononsense.intent.START_PATH", else the device's storage) and returns the one tapped as a
// file:// Uri in the result's data. The image pickers of stubs/ are built on it.
package com.nononsenseapps.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerActivity extends Activity {

    public static final String EXTRA_START_PATH = "nononsense.intent.START_PATH";

    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String startPath = getIntent().getStringExtra(EXTRA_START_PATH);
        collect(startPath != null ? new File(startPath) : Environment.getExternalStorageDirectory());

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, files));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFileChosen(files.get(position));
            }
        });
        setContentView(list);
    }

    private void collect(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (accept(child)) {
                files.add(child);
            }
        }
    }

    /** Which files are listed. */
    protected boolean accept(File file) {
        return true;
    }

    protected void onFileChosen(File file) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    protected static boolean isImage(File file) {
        return file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)");
    }
}
