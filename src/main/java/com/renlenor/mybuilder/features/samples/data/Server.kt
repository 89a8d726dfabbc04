package com.renlenor.mybuilder.features.samples.data

/**
 * The server part of an assets answer. The app reads nothing from it.
 */
class Server
