package com.renlenor.mybuilder.data.remote.facebook_compliance

/**
 * The answer of the compliance service to a Facebook post (ApiService.postFacebook); no caller reads its content.
 */
class ComplianceResponse
