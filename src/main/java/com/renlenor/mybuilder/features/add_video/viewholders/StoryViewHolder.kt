package com.renlenor.mybuilder.features.add_video.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/**
 * One row of the calls-to-action list (item_list_story): its outlined layout, the type icon, the
 * target, the type name and the time span.
 */
class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val layout: View = itemView.findViewById(R.id.story_layout)
    val image: ImageView = itemView.findViewById(R.id.story_image)
    val content: TextView = itemView.findViewById(R.id.story_content)
    val type: TextView = itemView.findViewById(R.id.story_type)
    val length: TextView = itemView.findViewById(R.id.story_length)
}
