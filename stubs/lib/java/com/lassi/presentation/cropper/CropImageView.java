// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.presentation.cropper;

/** Holds the crop shapes the picker's cropper offers (the cropper view itself has no stand-in). */
public class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE
    }
}
