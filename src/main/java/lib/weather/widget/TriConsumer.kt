package lib.weather.widget

/** Takes three values and returns nothing: the click and extra actions of a FloatingContainer.FloatingData. */
fun interface TriConsumer<A, B, C> {
    fun accept(a: A, b: B, c: C)
}
