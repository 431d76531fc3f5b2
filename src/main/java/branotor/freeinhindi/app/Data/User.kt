/*
 * Serializable user record with name, email and image URL, plus two premium flags, each paired
 * with a nullable Long.
 */
package branotor.freeinhindi.app.Data

import java.io.Serializable

data class User(
    val name : String? = "",
    val email : String? = "",
    val premium1 : Boolean? = false,
    val premium2 : Boolean? = false,
    val imageUrl : String? = null,
    val validTill1: Long? = null,
    val validTill2: Long? = null
) : Serializable
