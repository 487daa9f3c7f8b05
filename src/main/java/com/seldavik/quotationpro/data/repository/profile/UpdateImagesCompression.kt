/*
 * Compression patch used by updateImagesFlow that scales each compressed image down to the
 * resolution set in Constants.
 */
package com.seldavik.quotationpro.data.repository.profile

import com.seldavik.quotationpro.utils.Constants
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution

internal val UpdateImagesCompression: Compression.() -> Unit = { resolution(Constants.IMAGE_COMPRESSION_WIDTH, Constants.IMAGE_COMPRESSION_HEIGHT) }
