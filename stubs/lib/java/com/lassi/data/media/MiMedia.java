// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.data.media;

import java.io.Serializable;

/** One picked media file, as the picker hands it back in the "selected_media" list. */
public class MiMedia implements Serializable {
    private String path;

    public MiMedia(String path) {
        this.path = path;
    }

    /** Absolute path of the picked file. */
    public String getPath() {
        return path;
    }
}
