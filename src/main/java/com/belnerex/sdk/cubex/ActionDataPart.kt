/*
 * Holds one action item's kind, sub-item type and length, defaulting to a call-to-action text of
 * length 90.
 */
package com.belnerex.sdk.cubex

data class ActionDataPart(
    val id: ActionItemKind = ActionItemKind.ACTION_TEXT,
    val type: SubItemType = SubItemType.CTA,
    val length: Int = 90
) {
    override fun toString(): String {
        return "ActionItemEntry(id=$id, type=$type, length=$length)"
    }
}
