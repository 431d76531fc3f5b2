/*
 * Wraps a nullable list of Quiz that defaults to empty.
 */
package branotor.freeinhindi.app.Data

data class QuizWrapper(
    val questionnaires: List<Quiz>? = emptyList()
)
