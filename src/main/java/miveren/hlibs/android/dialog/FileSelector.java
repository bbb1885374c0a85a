/*
 * Lists the plain files in a folder named by an intent extra, keeping only names that end with a
 * pattern extra. The list is shown in a RecyclerView whose adapter passes clicks to a
 * MultiActionHandler.
 */
package miveren.hlibs.android.dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.dialogs.BaseDialogActivity;

import files.FileListAdapter;

import java.io.File;
import java.util.ArrayList;

import app.messages.menu.MultiActionHandler;
import org.fossify.messages.R;

public class FileSelector extends BaseDialogActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_selector);

        Intent i = getIntent();
        String s = i.getStringExtra("_pattem");
        String dir = i.getStringExtra("_def_path");

        RecyclerView v = (RecyclerView) findViewById(R.id.file_list);
        v.setLayoutManager(new LinearLayoutManager(1));
        ArrayList<File> items = new ArrayList<>();
        // listFiles gives null for a missing or unreadable folder, which lists nothing.
        File[] files = (new File(dir)).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Subfolders are always skipped.
            if (!file.isDirectory()) {
                // An empty pattern keeps every file. A pattern such as ".txt" keeps only names
                // ending in it.
                if ("".equals(s)) {
                    items.add(file);
                } else if (file.getName().endsWith(s)) {
                    items.add(file);
                }
            }
        }
        v.setAdapter(new FileListAdapter(items, new MultiActionHandler(6, this)));
    }
}
