/*
 * Binds a list of Item records to grid cells and turns a tap on a cell into a launch of the
 * Subtopics screen. Each bound cell shows the item's asset image, two titles and a fixed
 * background colour. Its click starts Subtopics with the item's title and position, animating the
 * card as a shared element named background.
 */
package branotor.freeinhindi.app.Adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.thekhaeng.pushdownanim.PushDownAnim
import branotor.freeinhindi.app.Data.Item
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.Screens.Subtopics
import java.io.IOException
import java.io.InputStream

/**
 * Passes 0 as the layout resource because getView inflates grid_item itself rather than using
 * ArrayAdapter's default view.
 */
class ItemAdapter(context: Context, items: List<Item>) : ArrayAdapter<Item>(context, 0, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Get the data item for this position
        val item: Item? = getItem(position)
        val view: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false)
        val chapterTitle:TextView = view.findViewById(R.id.chapter_title)
        val subTitle:TextView = view.findViewById(R.id.sub_title)
        val bgView: View = view.findViewById(R.id.bgView)
        val card:RelativeLayout = view.findViewById(R.id.rootGrid)
        val imageView:ImageView = view.findViewById(R.id.imageView)
        if (item != null) {
            try {
                val inputStream: InputStream = context.assets.open(item.image)
                // use closes the asset stream once decoded; a missing or unreadable asset raises
                // IOException, which is swallowed so the titles and colour below are still filled
                // in.
                val drawable = inputStream.use { Drawable.createFromStream(it, null) }
                imageView.setImageDrawable(drawable)
            } catch (e: IOException) {
            }
            // Populate the data into the template view using the data object
            chapterTitle.text = item.chapter_title
            subTitle.text = item.sub_title
            bgView.setBackgroundColor(Color.parseColor("#0093E9"))
        }


        // A new listener is set on every bind, replacing the one from the cell's earlier use, so a
        // tap reports the position this call bound.
        PushDownAnim.setPushDownAnimTo(view).setOnClickListener { // Handle the click event here
            val intent = Intent(context, Subtopics::class.java)
            intent.putExtra("title", item?.chapter_title)
            intent.putExtra("position", position)
            val pair = android.util.Pair<View, String>( card, "background")
            // The cast requires the adapter to be built with an Activity context; Subtopics uses
            // the position extra to pick the same chapter, so tapping the third cell sends 2.
            val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity?, pair)
            context.startActivity(intent, options.toBundle())
        }
        // Return the completed view to render on screen
        return view
    }

}
