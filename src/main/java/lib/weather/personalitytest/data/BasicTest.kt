/*
 * Contract for test records: an integer id, a required name and an optional description.
 */
package lib.weather.personalitytest.data

interface BasicTest {
    val id: Int
    val name: String
    val description: String?
}
