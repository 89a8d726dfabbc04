/*
 * Keeps media items in the default Realm as an upload queue: queue stores an item under the next
 * id, recover resumes the first stored item, and complete deletes an item by id once it is done.
 */
package com.renlenor.mybuilder.features.add_media.models

import android.content.Context
import io.realm.Realm

object MyMediaUploadManager {

    fun recover(ctx: Context) {
        val item = Realm.getDefaultInstance().where(MyMediaItem::class.java).findFirst()
        item?.also {
            it.resume(ctx)
        }
    }

    fun complete(item: MyMediaItem) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            val realmItem = it.where(MyMediaItem::class.java)
                    .equalTo("id", item.id)
                    .findFirst()
            realmItem?.deleteFromRealm()
        } }
    }

    fun queue(item: MyMediaItem) {
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            val maxId = realm.where(MyMediaItem::class.java).max("id")
            item.apply {
                // Ids continue from the largest stored id, e.g. a max of 4 gives 5; an empty table
                // gives 1.
                id = if (maxId != null) maxId.toInt() + 1 else 1
            }
            realm.insert(item)
        } }
    }
}
