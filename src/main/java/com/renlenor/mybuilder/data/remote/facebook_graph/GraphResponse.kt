package com.renlenor.mybuilder.data.remote.facebook_graph

/**
 * The answer of the Facebook Graph API for a post (ApiService.getPost); no caller reads its content.
 */
class GraphResponse
