package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.features.fieldcheck.FieldcheckResponse

/**
 * The state of a compliance incident report, with the field check response it is about.
 */
sealed class FieldCheckState(open val value: FieldcheckResponse?) {

    class Initial(override val value: FieldcheckResponse? = null) : FieldCheckState(value)

    class Loading(override val value: FieldcheckResponse?) : FieldCheckState(value)

    class Success(override val value: FieldcheckResponse?) : FieldCheckState(value)

    class Failure(override val value: FieldcheckResponse?, val error: String) : FieldCheckState(value)

    /**
     * The same state holding another response.
     */
    fun copy(value: FieldcheckResponse?): FieldCheckState = when (this) {
        is Initial -> Initial(value)
        is Loading -> Loading(value)
        is Success -> Success(value)
        is Failure -> Failure(value, error)
    }
}
