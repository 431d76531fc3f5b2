/*
 * Shows one HTML entry from the bundled JSON resource in a WebView, picked by two indices that the
 * launching Intent supplies. onCreate binds the layout, starts banner and full-screen ads, wires
 * the buttons, and schedules parseJson two seconds later on a main-thread handler. parseJson
 * decodes the raw resource with Gson, loads the chosen HTML, enables the download button and swaps
 * the loading dots for the web view. onDestroy clears that handler. Further helpers render the
 * WebView into a one-page PDF in the public Downloads folder, request storage permissions, and
 * test for Wi-Fi or cellular transport.
 */
package branotor.freeinhindi.app.Screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.englishgrammar.app.utility.AdsUtilities
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.thekhaeng.pushdownanim.PushDownAnim

import branotor.freeinhindi.app.Data.ItemsWrapper
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.databinding.ActivityContentBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class Content : AppCompatActivity() {
    lateinit var binding : ActivityContentBinding
    private lateinit var database: DatabaseReference
    /**
     * Bound to the main looper, so the delayed parse runs on the UI thread where the views may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Request code sent with the permission prompt, so the result callback can tell which request
     * it belongs to.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.WHITE


        AdsUtilities.getInstance(this)?.showBannerAd(binding.adView)
        AdsUtilities.getInstance(this)?.loadFullScreenAd(this)


        binding.fabJoin.setOnClickListener{
            openURL("https://t.me/samplechannel")
        }
        // A missing extra gives null here, which leaves the title TextView empty.
        val text = intent.getStringExtra("title")
         binding.tv1.text = text
        // Both indices default to 0, so a launch without extras shows the first content entry of
        // the first item.
        val position = intent.getIntExtra("position", 0)
        val parentPosition = intent.getIntExtra("positionParent", 0)


        binding.webView.settings.javaScriptEnabled = true

        database = FirebaseDatabase.getInstance().reference
        val catRef = database.child("items")




            // Stays disabled until parseJson has loaded the content, and parseJson turns it back
            // on.
            binding.downloadContent.isEnabled = false


         PushDownAnim.setPushDownAnimTo(binding.downloadContent)
            .setOnClickListener {
                val i =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/samplechannel"))
                startActivity(i)
            }
        // For these 2000 ms the loading dots stay visible, because only parseJson hides them.
        handler.postDelayed({
            parseJson(position, parentPosition)
        }, 2000)


        PushDownAnim.setPushDownAnimTo(binding.backBtn)
            .setOnClickListener {
                finish()
            }

    }
    private fun openURL(url: String) {
        val i =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(i)
    }
    private fun parseJson(position: Int, parentPosition: Int) {

        val gson = Gson()
        try {

            val inputStream = resources.openRawResource(R.raw.contents)
            val reader = InputStreamReader(inputStream)

            val type = object : TypeToken<ItemsWrapper>() {}.type
            // use closes the reader, and with it the raw stream, even when Gson throws.
            var itemsWrapper: ItemsWrapper = reader.use { gson.fromJson(it, type) }
            // A JSON file without items makes this throw, and the catch below only prints the
            // message. The screen then stays in its loading state, with the dots shown and the
            // button disabled.
            var items = itemsWrapper.items!!

            // Picks the item first and then the entry inside it: parentPosition 2 and position 0
            // load items[2].content[0]. An index out of range throws into the same catch.
            binding.webView.loadDataWithBaseURL(null, items.get(parentPosition).content[position], "text/html", "utf-8", null);



            binding.downloadContent.isEnabled = true
            binding.webView.visibility = View.VISIBLE
            binding.loadingDots.visibility = View.GONE



            if (items.isEmpty())
                Toast.makeText(this, "List Empty", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            System.out.println("Error occurred during parsing the json" + e.message);
        }
    }

    fun saveWebViewContentAsPdf(context: Context, webView: WebView, fileName: String) {
        // Create a bitmap from the WebView content
        val bitmap = createBitmapFromWebView(webView)

        // Create a PDF document
        val pdfDocument = PdfDocument()
        // The page is the WebView's current on-screen size in pixels, so the view must be laid out
        // before this runs.
        val pageInfo = PdfDocument.PageInfo.Builder(webView.width, webView.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        // Save the PDF to a file
        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // File(parent, child) joins the two parts, so the leading slash still places the file
        // inside Downloads.
        val filePath = File(downloadDirectory, "/$fileName")
        try {
            // The toast appears only after the write succeeds, because an IOException skips
            // straight to the catch.
            FileOutputStream(filePath).use { pdfDocument.writeTo(it) }
            Toast.makeText(context, "Thankyou", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Runs after either path, so the document is released whether or not the write worked.
        pdfDocument.close()

    }

    private fun createBitmapFromWebView(webView: WebView): Bitmap {
        // Create a bitmap from the WebView content
        val bitmap = Bitmap.createBitmap(webView.width, webView.contentHeight, Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(bitmap))
        return bitmap
    }

    // Check for permission to access external storage
    fun verifyStoragePermissions(activity: Activity?) { // Check if we have write permission
        // Only the write permission is checked, but both storage permissions are requested
        // together. A null activity throws at the !! here.
        val permission = ActivityCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The request is asynchronous, and its outcome arrives later with request code 1.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission, so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    override fun onDestroy() {
        // A screen left within two seconds drops its pending parse.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
            // The full-screen ad is requested before the default back handling finishes the
            // activity.
            AdsUtilities.getInstance(this)?.showFullScreenAd(this)
        super.onBackPressed()

    }
    private fun checkForInternet(context: Context): Boolean {

        // get the connectivity manager service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns a Network object corresponding to
        // the currently active default data network.
        val network = connectivityManager.activeNetwork ?: return false

        // Representation of the capabilities of an active network.
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi or cellular transports count, so a network that has only another transport,
        // such as Ethernet, gives false.
        return when {
            // Indicates this network uses a Wi-Fi transport,
            // or WiFi has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            // Indicates this network uses a Cellular transport. or
            // Cellular has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            // else return false
            else -> false
        }
    }
}
