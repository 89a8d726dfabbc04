/*
 * Gson models for the shared-data JSON of an Instagram profile page. They follow the path
 * entry_data, then the ProfilePage list, graphql, user, edge_owner_to_timeline_media, edges, and
 * finally each post node. Every field is nullable, so a reader has to check each level before
 * going down. A post's caption sits in a second edges-and-node chain inside its node.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The window._sharedData JSON of an Instagram profile page, down to the posts of its timeline.
 */
class InstagramBase {
    @Expose @SerializedName("entry_data") var entryData: EntryData? = null
}

class EntryData {
    /**
     * Gson matches this key exactly, including the capital P, and it maps a JSON array, so it is a
     * list even when the page has one profile.
     */
    @Expose @SerializedName("ProfilePage") var profilePage: List<ProfilePage>? = null
}

class ProfilePage {
    @Expose @SerializedName("graphql") var graphql: Graphql? = null
}

class Graphql {
    @Expose @SerializedName("user") var user: User? = null
}

class User {
    @Expose @SerializedName("edge_owner_to_timeline_media") var edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia? = null
}

class EdgeOwnerToTimelineMedia {
    /**
     * An empty or absent list means no posts were returned; readers must handle both null and
     * empty.
     */
    @Expose @SerializedName("edges") var edges: List<Edge>? = null
}

class Edge {
    @Expose @SerializedName("node") var node: Node? = null
}

/** One post: its id (the next page's cursor), shortcode, thumbnail, time in seconds and caption. */
class Node {
    @Expose @SerializedName("id") var id: String? = null
    @Expose @SerializedName("shortcode") var shortcode: String? = null
    @Expose @SerializedName("thumbnail_src") var thumbnailSrc: String? = null
    @Expose @SerializedName("taken_at_timestamp") var takenAtTimestamp: Long? = null
    @Expose @SerializedName("edge_media_to_caption") var edgeMediaToCaption: EdgeMediaToCaption? = null
}

class EdgeMediaToCaption {
    /**
     * The caption text is in the node of an edge of this list; a post without a caption may give
     * an empty or missing list, so the text can be absent at any of the three levels.
     */
    @Expose @SerializedName("edges") var edges: List<CaptionEdge>? = null
}

class CaptionEdge {
    @Expose @SerializedName("node") var node: CaptionNode? = null
}

class CaptionNode {
    @Expose @SerializedName("text") var text: String? = null
}
