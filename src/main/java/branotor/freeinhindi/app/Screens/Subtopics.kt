/*
 * Shows the subtopics of one chapter chosen on the previous screen. onCreate sets the toolbar
 * title from the title extra and, 200 ms later on the main thread, calls parseJson with the
 * position extra; onDestroy cancels that call if it is still pending. parseJson loads the bundled
 * contents JSON and takes the chapter at that position. It pulls one title out of each of the
 * chapter's HTML entries, lists them with native ads mixed in, and wires the download button to
 * the chapter's URL.
 */
package branotor.freeinhindi.app.Screens

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.thekhaeng.pushdownanim.PushDownAnim
import branotor.freeinhindi.app.Data.ItemsWrapper
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.databinding.ActivitySubtopicsBinding
import com.google.android.ads.nativetemplates.rvadapter.AdmobNativeAdAdapter
import org.jsoup.Jsoup
import branotor.freeinhindi.app.Adapters.SubTopicAdapter
import java.io.InputStreamReader

class Subtopics : AppCompatActivity() {
    lateinit var binding: ActivitySubtopicsBinding
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var database: DatabaseReference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubtopicsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = resources.getColor(R.color.appbarColor)
        actionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(binding.toolbarSubTopic)
        supportActionBar?.title = intent.getStringExtra("title")

        database = FirebaseDatabase.getInstance().reference
        val myRef = database.child("items")
        // The parse runs on the main thread after the layout is set, so pwText stays on screen
        // until it completes.
        handler.postDelayed({
            parseJson(intent.getIntExtra("position", 0))
        }, 200)
    }


    private fun parseJson(position: Int) {
        val gson = Gson()
        try {
            val inputStream = resources.openRawResource(R.raw.contents)
            val reader = InputStreamReader(inputStream)
            val listType = object : TypeToken<ItemsWrapper>() {}.type
            // The !! turns a missing items array into a NullPointerException, which the catch
            // below handles like any other parse error.
            val items = reader.use { gson.fromJson<ItemsWrapper>(it, listType) }.items!!

            // Each content entry is HTML; its first span holds the subtopic title
            val listTitles = arrayListOf<String>()
            // Reads the position extra again, the same value passed in as position; an entry with
            // no span adds no title, so the list can be shorter than content.
            items[intent.getIntExtra("position", 0)].content.forEach {
                val document = Jsoup.parse(it)
                val span = document.selectFirst("span")
                if (span != null) {
                    listTitles.add(span.text())
                }
            }
            val adapter: SubTopicAdapter =
                SubTopicAdapter(this,listTitles ,position )
            // Wraps the subtopic adapter so native ads in the small template are interleaved every
            // 5 rows; with 12 titles, ads fall after rows 5 and 10.
            val admobAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.native_ad_id),
                adapter,
                "small"
            ).adItemInterval(5).build()
            binding.subtopicRecycler.setHasFixedSize(true)
            binding.subtopicRecycler.layoutManager = LinearLayoutManager(this)
            binding.subtopicRecycler.adapter = admobAdapter
            // Reached only when every step above succeeded; on any exception pwText stays visible
            // and the list stays empty.
            binding.pwText.visibility=View.GONE

            PushDownAnim.setPushDownAnimTo(binding.downloadPDF)
                .setOnClickListener {
                    // Uses the same position as the title list, so the button opens the URL of the
                    // chapter whose subtopics are shown.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(items[position].topic_url)
                        )
                    )
                }
            if (items.isEmpty()) {
                Toast.makeText(this, "List Empty", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Errors go only to standard output; the user sees no message.
            println("Error occurred during parsing the json" + e.message)
        }
    }


    /**
     * Returns true only when the active network reports Wi-Fi or cellular transport; no active
     * network, no capabilities, or another transport alone gives false.
     */
    private fun checkForInternet(context: Context): Boolean {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return false

        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Connected only over Wi-Fi or cellular
        return when {

            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            else -> false
        }
    }

    override fun onDestroy() {
        // A screen left within 200 ms drops its pending parse.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
