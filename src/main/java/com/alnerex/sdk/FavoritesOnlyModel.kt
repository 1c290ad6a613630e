/*
 * Epoxy model for a checkable menu row. Chained setters store an icon, a checked flag and a click
 * listener, and bind copies all three onto the CompoundButton, so a recycled view keeps no stale
 * state.
 */
package com.alnerex.sdk

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyModel
import java.util.Objects

class FavoritesOnlyModel : EpoxyModel<CompoundButton>() {

    private var icon = 0
    private var checked = false
    private var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.menu_favorites_only
    override fun id(id: CharSequence?) = apply { super.id(id) }
    fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }
    fun checked(checked: Boolean) = apply { this.checked = checked }
    fun clickListener(clickListener: View.OnClickListener) = apply { this.clickListener = clickListener }

    override fun bind(view: CompoundButton) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        view.isChecked = checked
        view.setOnClickListener(clickListener)
    }

    /**
     * Leaves out clickListener, so a rebuild that changes only the listener compares equal and
     * Epoxy does not rebind; flipping checked from false to true does cause a rebind.
     */
    override fun equals(other: Any?) = other is FavoritesOnlyModel && super.equals(other) &&
        icon == other.icon && checked == other.checked

    override fun hashCode() = Objects.hash(super.hashCode(), icon, checked)
}
