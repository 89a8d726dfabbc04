/*
 * Models a load result: loading, success holding non-null data, or an error carried as a resource
 * id.
 */
package com.renlenor.mybuilder.data

sealed class ViewState<out T>  {
    object Loading : ViewState<Nothing>()
    data class Success<out DATA : Any>(val data: DATA) : ViewState<DATA>()
    data class Error(val errorDescriptionResId: Int) : ViewState<Nothing>()
}
