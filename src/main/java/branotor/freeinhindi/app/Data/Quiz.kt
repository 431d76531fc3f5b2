/*
 * Holds a question, its answer strings and a correct-answer Int defaulting to -1.
 */
package branotor.freeinhindi.app.Data

data class Quiz (
    val question : String = "",
    val correct_answer : Int = -1,
    val answers: List<String> = emptyList()
)
