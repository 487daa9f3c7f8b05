// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.domain.media;

/** Where the picker takes the media from. */
public enum LassiOption {
    CAMERA,
    GALLERY
}
