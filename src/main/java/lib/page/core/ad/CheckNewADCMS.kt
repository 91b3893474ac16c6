/*
 * A process-wide flag, exposed to Java as a static field.
 */
package lib.page.core.ad

object CheckNewADCMS {

    @JvmField
    var newAdCmsEnabled = false

}
