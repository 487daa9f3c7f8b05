package com.seldavik.quotationpro.data.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The process-wide holder the repositories share; injected into ProductRepositoryImpl, which
 * reads nothing from it yet.
 */
@Singleton
class SavedStateProvider @Inject constructor()
