/*
 * Shows the video list for one course level. The intent's int extra "level" picks the Firestore
 * collection (1 gives LevelA, 2 gives LevelB). Each document's "url" string is collected into a
 * list, which VideoListAdapter then shows in a vertical RecyclerView. An empty collection or a
 * failed query shows a toast instead.
 */
package branotor.freeinhindi.app.Screens

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.FirebaseFirestore
import branotor.freeinhindi.app.databinding.ActivityPremiumVideosBinding
import branotor.freeinhindi.app.Adapters.VideoListAdapter

class PremiumVideos : AppCompatActivity() {
    lateinit var binding: ActivityPremiumVideosBinding
    var level: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the status bar, which is made transparent on the next line.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        binding = ActivityPremiumVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val firebase = FirebaseFirestore.getInstance()
        // Only 1 and 2 are mapped, and any other value leaves level unchanged.
        when (intent.getIntExtra("level", 0)) {
            1 -> level = "LevelA"
            2 -> level = "LevelB"
        }
        // Only level 2 changes the title, and level 1 keeps the title from the layout.
        if (intent.getIntExtra("level", 0) == 2) {
            binding.titlePremiumActivity.text = "Basic to advanced level course"
        }

        val videoRef = firebase.collection(level)
        // The query is asynchronous, so the list is built and the RecyclerView set up only when
        // these listeners run.
        videoRef.get().addOnSuccessListener {
            if (!it.isEmpty){
                val list = arrayListOf<String>()
                for (data in it.documents) {
                    // Documents without a string "url" field are skipped, so the list can be
                    // shorter than the document count.
                    val url = data.getString("url")
                    url?.let { it1 -> list.add(it1) }
                }

                binding.recyclerPremium.setHasFixedSize(true)
                binding.recyclerPremium.layoutManager = LinearLayoutManager(this)
                binding.recyclerPremium.adapter = VideoListAdapter(this, list, lifecycleScope)
            } else {
                Toast.makeText(this, "No Videos ", Toast.LENGTH_SHORT).show()
            }

        }.addOnFailureListener {
            Toast.makeText(this, "Unexpected Error Please Try again later", Toast.LENGTH_SHORT)
                .show()
        }

    }
}
