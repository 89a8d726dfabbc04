/*
 * Moves the optional template to edit between the add screen's argument Bundle and a typed field.
 * toBundle writes it under "message", and fromBundle reads it back. A null or missing message
 * means a new template, and TemplateListFragment builds this Bundle for both add and edit.
 */
package com.renlenor.mybuilder.features.template

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renlenor.mybuilder.`data`.database.room.model.TemplatedMessage
import java.io.Serializable
import kotlin.Suppress
import kotlin.jvm.JvmStatic

data class AddTemplateFragmentArgs(
  val message: TemplatedMessage? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TemplatedMessage::class.java)) {
      // A null message is still written, so the Bundle holds the "message" key with a null value.
      result.putParcelable("message", this.message as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TemplatedMessage::class.java)) {
      result.putSerializable("message", this.message as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddTemplateFragmentArgs {
      bundle.setClassLoader(AddTemplateFragmentArgs::class.java.classLoader)
      val __message : TemplatedMessage?
      if (bundle.containsKey("message")) {
        if (Parcelable::class.java.isAssignableFrom(TemplatedMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(TemplatedMessage::class.java)) {
          __message = bundle.get("message") as TemplatedMessage?
        } else {
          throw UnsupportedOperationException(TemplatedMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Unlike a required argument, a missing key is no error here; the field simply stays null.
        __message = null
      }
      return AddTemplateFragmentArgs(__message)
    }
  }
}
