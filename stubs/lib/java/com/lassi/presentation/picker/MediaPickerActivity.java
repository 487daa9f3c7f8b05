// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.presentation.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.lassi.data.media.MiMedia;
import java.io.File;
import java.util.ArrayList;

/**
 * The picker screen. There is no camera or gallery here: the run names the image file to hand back
 * in the system property {@value #IMAGE_PROPERTY} (an absolute path, e.g. -Dstubs.picker.image=...
 * or System.setProperty in a test). With an existing file it finishes RESULT_OK with
 * "selected_media" = [MiMedia(path)]; without one it finishes RESULT_CANCELED, as when the user
 * backs out. Camera and gallery both hand back that file. Declared in src/main/AndroidManifest.xml
 * (no manifest merger here).
 */
public class MediaPickerActivity extends Activity {
    public static final String IMAGE_PROPERTY = "stubs.picker.image";
    public static final String EXTRA_SELECTED_MEDIA = "selected_media";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(IMAGE_PROPERTY);
        File file = path == null || path.isEmpty() ? null : new File(path);
        if (file != null && file.isFile()) {
            ArrayList<MiMedia> selected = new ArrayList<>();
            selected.add(new MiMedia(file.getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_MEDIA, selected));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
