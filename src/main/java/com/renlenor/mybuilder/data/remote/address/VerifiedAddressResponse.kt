package com.renlenor.mybuilder.data.remote.address

/**
 * The answer of address/verification.json (ApiService.verifyAddress); no caller reads its content.
 */
class VerifiedAddressResponse
