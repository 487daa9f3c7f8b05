package com.seldavik.quotationpro.utils

/** The part of the app the user is in; App.currentSectionName holds the current one. */
enum class SectionName {
    DEFAULT,
    INVENTORY
}
