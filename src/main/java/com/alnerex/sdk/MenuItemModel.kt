/*
 * Epoxy model for a plain menu row. Setters store text, icon, selection and listener, and bind
 * writes every one of them, so a recycled TextView never keeps another row's state.
 */
package com.alnerex.sdk

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyModel
import java.util.Objects

class MenuItemModel : EpoxyModel<TextView>() {

    private var text: CharSequence? = null
    private var icon = 0
    private var selected = false
    private var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.menu_item
    override fun id(id: CharSequence?) = apply { super.id(id) }
    fun text(text: CharSequence) = apply { this.text = text }
    fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun clickListener(clickListener: View.OnClickListener) = apply { this.clickListener = clickListener }

    override fun bind(view: TextView) {
        view.text = text
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        // Resource 0 clears the background, so only the selected row has one.
        view.setBackgroundResource(if (selected) R.color.menu_selected else 0)
        view.setOnClickListener(clickListener)
    }

    /**
     * Selection is part of equality, so moving it rebinds both rows involved; the listener is not,
     * so a new listener alone causes no rebind.
     */
    override fun equals(other: Any?) = other is MenuItemModel && super.equals(other) &&
        text == other.text && icon == other.icon && selected == other.selected

    override fun hashCode() = Objects.hash(super.hashCode(), text, icon, selected)
}
