/*
 * Layout-only Epoxy models for menu separators and spacers; they bind no data.
 */
package com.alnerex.sdk

import com.airbnb.epoxy.SimpleEpoxyModel

class SeparatorModel : SimpleEpoxyModel(R.layout.menu_separator)

class SpacerModel : SimpleEpoxyModel(R.layout.menu_spacer)
