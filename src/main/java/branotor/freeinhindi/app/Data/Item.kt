/*
 * Holds an entry's image, acronym, two titles, nullable URL and text lines.
 */
package branotor.freeinhindi.app.Data

data class Item(
    val image: String = "",
    val acronym: String = "",
    val sub_title: String = "",
    val chapter_title: String = "",
    val topic_url: String? = "https://store.example/",
    val content: List<String> = emptyList()
)
