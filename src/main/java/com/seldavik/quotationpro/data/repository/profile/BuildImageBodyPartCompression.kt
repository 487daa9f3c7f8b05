package com.seldavik.quotationpro.data.repository.profile

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution

/**
 * Compressor patch that limits the image resolution to 200 by 200.
 */
internal val BuildImageBodyPartCompression: Compression.() -> Unit = { resolution(200, 200) }
