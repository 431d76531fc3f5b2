/*
 * Shows a list of subtopic titles, one row per string in items. onCreateViewHolder inflates
 * subtopic_item, onBindViewHolder only sets the row's title, and each holder's click listener
 * opens Content with the subtopic title, subtopic index and chapter index, using a shared-element
 * transition from the row's card.
 */
package branotor.freeinhindi.app.Adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.thekhaeng.pushdownanim.PushDownAnim
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.Screens.Content

/**
 * positionParent is the chapter index, forwarded unchanged to Content.
 */
class SubTopicAdapter(
    private val context: Context, private val items: List<String>,
    private val positionParent: Int
) : RecyclerView.Adapter<SubTopicAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.subtopic_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    /**
     * The count is the title list's size alone, so bound positions run from 0 to items.size - 1.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.pubName)
        private val cardView: RelativeLayout = itemView.findViewById(R.id.mianCard)
        fun bindItem(item: String) {
            title.text = item
        }

        init {
            // Set once per holder; adapterPosition is read at click time so a recycled holder uses
            // its current row.
            PushDownAnim.setPushDownAnimTo(itemView).setOnClickListener {
                val intent = Intent(context, Content::class.java)
                var position: Int
                // Skip the native ad rows inserted by the ad adapter
                position = if (adapterPosition >= 5) adapterPosition - 1 else adapterPosition
                // Applied after the line above and overriding it from 10 upward: 3 stays 3, 7
                // becomes 6, 12 becomes 10.
                position = if (adapterPosition >= 10) adapterPosition - 2 else position
                // The title comes from the mapped position, so it matches the index sent with it.
                intent.putExtra("title", items[position])
                intent.putExtra("position", position)
                // Content needs both indices: chapter in positionParent, subtopic in position.
                intent.putExtra("positionParent", positionParent)
                // Pairs the tapped row's card with the transition name "cardTran" for the
                // shared-element animation.
                val pair = android.util.Pair<View, String>(
                    cardView,
                    "cardTran"
                )
                // This is a non-null cast, so a context that is not an Activity throws
                // ClassCastException.
                val options =
                    ActivityOptions.makeSceneTransitionAnimation(context as Activity, pair)
                context.startActivity(intent, options.toBundle())
            }
        }
    }
}
