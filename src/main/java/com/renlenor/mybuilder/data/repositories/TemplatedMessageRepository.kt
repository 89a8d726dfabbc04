package com.renlenor.mybuilder.data.repositories

import com.renlenor.mybuilder.data.database.room.dao.TemplatedMessageDao
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.FollowUpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Templated messages, kept by the follow-up service when the app config says templates are server
 * side (fromBackend), else in the local Room table templated_messages_table.
 */
class TemplatedMessageRepository(
    private val dao: TemplatedMessageDao,
    private val service: FollowUpService,
    private val fromBackend: Boolean
) {

    private val siteId: String get() = UserManager.getSiteId() ?: ""
    private val clientSecret: String get() = AppConfigManager.getInstance().pulseConfig?.api_key ?: ""
    private val userId: String? get() = UserManager.getUserId()

    /** All templates. Locally this emits again after every change to the table. */
    fun getAllMessage(): Flow<List<TemplatedMessage>> =
        if (fromBackend) {
            flow { emit(service.getTemplates(siteId, clientSecret, userId).content ?: emptyList()) }.flowOn(Dispatchers.IO)
        } else {
            dao.getTemplatedMessages().flowOn(Dispatchers.IO)
        }

    /** Stores a new template and emits it as stored (with its id). */
    fun insert(message: TemplatedMessage): Flow<TemplatedMessage> = flow {
        if (fromBackend) {
            emit(service.addTemplate(siteId, clientSecret, userId, message).content ?: message)
        } else {
            val id = dao.insert(message)
            emit(message.copy().apply { this.id = id.toInt() })
        }
    }.flowOn(Dispatchers.IO)

    /** Changes a stored template; emits it, or null when no template has its id. */
    fun updateMessage(message: TemplatedMessage): Flow<TemplatedMessage?> = flow {
        if (fromBackend) {
            emit(service.updateTemplate(message.id, siteId, clientSecret, userId, message).content ?: message)
        } else {
            emit(if (dao.update(message) > 0) message else null)
        }
    }.flowOn(Dispatchers.IO)

    /** Deletes a template; emits it, or null when nothing was deleted. */
    fun delete(message: TemplatedMessage): Flow<TemplatedMessage?> = flow {
        if (fromBackend) {
            service.deleteTemplate(message.id, siteId, clientSecret, userId)
            emit(message)
        } else {
            emit(if (dao.delete(message) > 0) message else null)
        }
    }.flowOn(Dispatchers.IO)
}
