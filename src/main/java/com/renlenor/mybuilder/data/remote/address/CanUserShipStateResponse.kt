package com.renlenor.mybuilder.data.remote.address

/**
 * The answer of address/can_send_asset_to_contact.json (ApiService.canShipToContact); no caller reads its content.
 */
class CanUserShipStateResponse
