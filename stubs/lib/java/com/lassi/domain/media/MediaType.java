// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.domain.media;

/** What kind of media the picker offers. */
public enum MediaType {
    IMAGE,
    PHOTO_PICKER
}
