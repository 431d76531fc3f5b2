/*
 * Wraps a nullable list of Item that defaults to empty.
 */
package branotor.freeinhindi.app.Data

data class ItemsWrapper(
    val items: List<Item>? = emptyList()
)
