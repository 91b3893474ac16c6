/*
 * Shape implementation that declares no members of its own.
 */
package lib.page.core.spotlight.shape

class DeliveryTutorialRectangle : Shape {
}
