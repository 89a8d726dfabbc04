package com.renlenor.mybuilder.features.logger

import com.renlenor.mybuilder.features.logger.models.IAPLogging

/**
 * Where IAPLogger sends in-app-purchase log messages.
 */
interface LogProvider {
    fun logMessage(logMessage: IAPLogging)
}
