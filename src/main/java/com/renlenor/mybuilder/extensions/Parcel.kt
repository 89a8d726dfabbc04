package com.renlenor.mybuilder.extensions

import android.os.Parcel
import io.realm.RealmList

/**
 * Writes a RealmList as its size (-1 for null) followed by each item as a value (Parcelable items).
 */
fun <T> Parcel.writeRealmList(list: RealmList<T>?, clazz: Class<T>) {
    if (list == null) {
        writeInt(-1)
        return
    }
    writeInt(list.size)
    list.forEach { writeValue(it) }
}

/**
 * Reads a list written by writeRealmList; null when null was written.
 */
fun <T> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? {
    val size = readInt()
    if (size < 0) return null
    val list = RealmList<T>()
    repeat(size) {
        @Suppress("UNCHECKED_CAST")
        list.add(readValue(clazz.classLoader) as T)
    }
    return list
}

/**
 * Writes a list of mixed values (strings, numbers, maps, lists, Parcelables); null is kept.
 */
fun Parcel.writeAnyArrayList(list: ArrayList<Any>?, @Suppress("UNUSED_PARAMETER") flags: Int = 0) {
    writeList(list)
}

@Suppress("UNCHECKED_CAST")
fun Parcel.readAnyArrayList(): ArrayList<Any>? =
    readArrayList(RealmList::class.java.classLoader) as ArrayList<Any>?
