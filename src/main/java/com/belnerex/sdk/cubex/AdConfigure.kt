/*
 * Holds domain and content block lists, both empty by default and replaced whole on each
 * assignment.
 */
package com.belnerex.sdk.cubex

class AdConfigure {
    var blockDomainList: List<String> = emptyList()
        set(domains) {
            field = domains
        }
    var blockedContentList: List<String> = emptyList()
        set(content) {
            field = content
        }
}
