/*
 * Tracks a set of active named groups, seeded from the constructor list. The set is changed by
 * space-separated commands where "&name" activates and "!name" deactivates a group. Both public
 * methods lock on the set, so a query never runs in the middle of an update from another thread.
 */
package io.bidmachine.rendering.internal.groups

internal class StateGroupController(initialActiveGroups: ArrayList<String>) : StateGroupControl {

    private val activeGroups = HashSet<String>(initialActiveGroups)

    // An empty list counts as active; "default" is always active
    override fun isAnyGroupActive(groups: ArrayList<String>) = synchronized(activeGroups) {
        groups.isEmpty() || groups.any { it == "default" || activeGroups.contains(it) }
    }

    override fun applyGroups(groups: String) = synchronized(activeGroups) {
        // E.g. "&a  !b c" adds a and removes b. c has no prefix, so toggleGroup ignores it. Extra
        // spaces yield blank parts that the filter drops.
        groups.split(" ")
            .map { component -> component.trim() }
            .filter { component -> component.isNotBlank() }
            .forEach(::toggleGroup)
    }

    private fun toggleGroup(group: String) {
        when {
            group.startsWith("&") -> { // Activate
                val groupValue = group.substring(1)
                if (!activeGroups.contains(groupValue)) {
                    activeGroups.add(groupValue)
                }
            }
            group.startsWith("!") -> { // Deactivate
                val groupValue = group.substring(1)
                // "!default" is skipped, so a "default" entry in the set can't be removed by a
                // command.
                if (groupValue != "default") {
                    activeGroups.remove(groupValue)
                }
            }
        }
    }
}
