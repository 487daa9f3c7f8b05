// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.presentation.builder;

import android.content.Context;
import android.content.Intent;
import com.lassi.domain.media.LassiOption;
import com.lassi.domain.media.MediaType;
import com.lassi.presentation.cropper.CropImageView;
import com.lassi.presentation.picker.MediaPickerActivity;

/**
 * Builds the Intent that opens the media picker; launch it for a result (see MediaPickerActivity).
 * The picker here has no screen and hands back the one file the run names, so the options (source,
 * media type, count, colours, crop, compression) have nothing to apply to.
 */
public class Lassi {
    private final Context context;

    public Lassi(Context context) {
        this.context = context;
    }

    public Lassi with(LassiOption option) {
        return this;
    }

    public Lassi setMediaType(MediaType mediaType) {
        return this;
    }

    public Lassi setMaxCount(int maxCount) {
        return this;
    }

    public Lassi setGridSize(int gridSize) {
        return this;
    }

    public Lassi setStatusBarColor(int color) {
        return this;
    }

    public Lassi setToolbarColor(int color) {
        return this;
    }

    public Lassi setToolbarResourceColor(int color) {
        return this;
    }

    public Lassi setProgressBarColor(int color) {
        return this;
    }

    public Lassi setGalleryBackgroundColor(int color) {
        return this;
    }

    public Lassi setCustomLimitExceedingErrorMessage(String message) {
        return this;
    }

    public Lassi setCompressionRatio(int ratio) {
        return this;
    }

    public Lassi setCropType(CropImageView.CropShape shape) {
        return this;
    }

    public Lassi setCropAspectRatio(int x, int y) {
        return this;
    }

    public Lassi enableFlip() {
        return this;
    }

    public Lassi enableRotate() {
        return this;
    }

    public Lassi enableActualCircleCrop() {
        return this;
    }

    public Intent build() {
        return new Intent(context, MediaPickerActivity.class);
    }
}
