package branotor.freeinhindi.app.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import branotor.freeinhindi.app.Screens.Player
import branotor.freeinhindi.app.databinding.VideoItemBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * One video_item row per YouTube watch URL: its thumbnail, its title and a play button that opens
 * Player with the video's id (the part after "=").
 */
class VideoListAdapter(
    private val context: Context, private val videos: List<String>,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    /** Titles already fetched, by URL, so that a row bound again does not fetch its title again. */
    private val titles = HashMap<String, String>()

    class ViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VideoItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = videos[position]
        val videoId = url.substringAfter("=")
        // The URL stands in for the title until YouTube gives it, and stays when it can't.
        holder.binding.videoTitle.text = titles[url] ?: url
        Glide.with(context).load("https://img.youtube.com/vi/$videoId/hqdefault.jpg")
            .into(holder.binding.thumbnail)
        if (url !in titles) scope.launch {
            val title = try {
                withContext(Dispatchers.IO) {
                    val body = Jsoup.connect("https://www.youtube.com/oembed?format=json&url=$url")
                        .ignoreContentType(true).execute().body()
                    JSONObject(body).getString("title")
                }
            } catch (e: Exception) {
                null
            }
            if (title != null) {
                titles[url] = title
                // The holder may show another row by now.
                if (holder.bindingAdapterPosition == position) holder.binding.videoTitle.text = title
            }
        }
        holder.binding.playBtn.setOnClickListener {
            val intent = Intent(context, Player::class.java)
            intent.putExtra("videoId", videoId)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }
}
