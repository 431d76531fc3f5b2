/*
 * Home screen that lists the bundled JSON items in a grid and sells time-limited premium through
 * Razorpay Checkout. showPremiumDialog opens a bottom sheet with three price buttons and, while
 * premium is still valid, its end date. Each button starts checkout through initPayment and
 * records a month multiplier in currentLevel. Razorpay then calls onPaymentSuccess or
 * onPaymentError on this activity as its listener. On success, the "SPOKEN_ENGLISH" preferences
 * store IsPremium and validTill, extended by currentLevel × 30 days, and showPremiumDialog reads
 * those same keys.
 */
package branotor.freeinhindi.app.Screens

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.englishgrammar.app.utility.AdsUtilities
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import branotor.freeinhindi.app.Data.ItemsWrapper
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.databinding.ActivityMainBinding

import java.io.InputStreamReader
import java.util.Calendar

import org.json.JSONObject

import branotor.freeinhindi.app.Adapters.ItemAdapter

class MainActivity : AppCompatActivity(), PaymentResultWithDataListener {
    lateinit var binding: ActivityMainBinding
    /**
     * Month multiplier read by onPaymentSuccess. The dialog buttons set it to 1, 3 or 99.
     */
    var currentLevel : Int = 0
    
    /**
     * Prices in rupees. initPayment multiplies them by 100 before sending them to checkout.
     */
    var LEVEL_1 : Int = 59
    var LEVEL_2 : Int = 99
    var LEVEL_3 : Int = 299

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.WHITE

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        binding.testYourself.setOnClickListener{
            startActivity(Intent(this, Quiz::class.java))
        }

        // Runs synchronously during onCreate. A parse failure is only printed and leaves the grid
        // empty.
        parseJson()

        binding.goPremium.setOnClickListener{
            showPremiumDialog()
        }
        AdsUtilities.getInstance(this)?.showBannerAd(binding.bannerMainActivity)


    }


    private fun parseJson() {

        val gson = Gson()
        try {

            val inputStream = resources.openRawResource(R.raw.contents)
            val reader = InputStreamReader(inputStream)

            val type = object : TypeToken<ItemsWrapper>() {}.type
            val itemsWrapper: ItemsWrapper = reader.use { gson.fromJson(it, type) }

            val items = itemsWrapper.items!!

            val adapter = ItemAdapter(this, items)
            binding.gridView.adapter = adapter


            if (items.isEmpty())
                Toast.makeText(this, "List Empty", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            System.out.println("Error occurred during parsing the json" + e.message);
        }
    }

    fun initPayment(level: Int) {


        val activity: Activity = this@MainActivity
        // Preloading prepares checkout resources before the open call below.
        Checkout.preload(activity);
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")

        try {

            val options = JSONObject()
            options.put("name", "English Grammar Book in Hindi")
            options.put("description", "Premium For English Grammar book in Hindi")
            options.put("theme.color", "#FDC50C");
            options.put("currency", "INR");

            // amount is given in paise
            val afterRoundOff = (level * 100).toString()
            // For example, level 299 becomes the string "29900".
            options.put("amount", afterRoundOff)


            // Lets the user retry a failed payment inside checkout, up to 4 attempts.
            val retryObj = JSONObject();
            retryObj.put("enabled", true);
            retryObj.put("max_count", 4);
            options.put("retry", retryObj);

            // The result is not returned here. It arrives later at onPaymentSuccess or
            // onPaymentError, because this activity implements the listener.
            co.open(activity, options)

        } catch (e: Exception) {
            Toast.makeText(activity, "Error in Payment : " + e.message, Toast.LENGTH_LONG)
                .show()

        }

    }


    fun showPremiumDialog(){

        // Same file and keys that onPaymentSuccess writes. With no record, validTill reads as 0
        // and isPremium as false.
        val sp = getSharedPreferences("SPOKEN_ENGLISH", MODE_PRIVATE)
        val isPremium = sp.getBoolean("IsPremium", false)
        val validity = sp.getLong("validTill", 0L)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.premium_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.setCancelable(true)
        dialog.show()

        // The date appears only while the flag is set and the expiry has not passed. An expired
        // premium shows no date even though IsPremium stays true.
        if (isPremium && validity >= System.currentTimeMillis()) {
            val premiumValidity = dialog.findViewById<TextView>(R.id.premiumValidity)
            val validityDate = Calendar.getInstance()
            validityDate.timeInMillis = validity
            val day = validityDate.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH counts from zero, so a stored month index 2 prints as "03".
            val month = validityDate.get(Calendar.MONTH) + 1
            val year = validityDate.get(Calendar.YEAR)
            val date = String.format("%02d", day) + "/" + String.format("%02d", month) + "/" + year.toString()
            premiumValidity.visibility = View.VISIBLE
            premiumValidity.text = "Your premium is valid till $date"

            dialog.show()
        }


        val purchaseLevel1 = dialog.findViewById<AppCompatButton>(R.id.purchaseLevel1)
        val purchaseLevel2 = dialog.findViewById<AppCompatButton>(R.id.purchaseLevel2)
        val purchaseLevel3 = dialog.findViewById<AppCompatButton>(R.id.purchaseLevel3)



        // Checkout reports back through a later callback, so currentLevel is set before
        // onPaymentSuccess reads it. Level 1 buys 30 days.
        purchaseLevel1.setOnClickListener {
            initPayment(LEVEL_1)
            currentLevel = 1
        }
        purchaseLevel2.setOnClickListener {
            initPayment(LEVEL_2)
            // This button buys 3 × 30 = 90 days.
            currentLevel = 3
        }
        purchaseLevel3.setOnClickListener {
            initPayment(LEVEL_3)
            // This button buys 99 × 30 = 2970 days.
            currentLevel = 99
        }




    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        Log.e("onPaymentSuccess: ", paymentData?.data.toString())
        val sp = getSharedPreferences("SPOKEN_ENGLISH", MODE_PRIVATE)
        val editor = sp.edit()
        var isPremium = sp.getBoolean("IsPremium", false)
        val validityDate = sp.getLong("validTill", 0L)
        // An existing subscriber is extended from the stored expiry rather than from now. For
        // example, level 1 adds 30 days to validTill.
        if (isPremium) {
            val newValidityDate = Calendar.getInstance()
            newValidityDate.timeInMillis = validityDate
            newValidityDate.add(Calendar.DAY_OF_MONTH, currentLevel*30)
            editor.putLong("validTill", newValidityDate.timeInMillis)
            val type1 = String.format("%02d",newValidityDate.get(Calendar.DAY_OF_MONTH))
            val type2 = String.format("%02d",newValidityDate.get(Calendar.MONTH)+ currentLevel)
            val type3 = String.format("%02d",newValidityDate.get(Calendar.YEAR))

            val hardValidDate = type1+" "+type2+" "+type3
            Toast.makeText(applicationContext, "Purchase Success Premium Extended", Toast.LENGTH_LONG).show()

        } else {
            // A first purchase counts its days from the current time.
            isPremium = true
            editor.putBoolean("IsPremium", isPremium)
            val newValidityDate = Calendar.getInstance()
            newValidityDate.add(Calendar.DAY_OF_MONTH, currentLevel * 30)
            editor.putLong("validTill", newValidityDate.timeInMillis)

            val type1 = String.format("%02d",newValidityDate.get(Calendar.DAY_OF_MONTH))
            val type2 = String.format("%02d",newValidityDate.get(Calendar.MONTH)+ currentLevel)
            val type3 = String.format("%02d",newValidityDate.get(Calendar.YEAR)%100)

            val hardValidDate = type1+" "+type2+" "+type3
            Toast.makeText(applicationContext, "Purchase Success You Are Now Premium User", Toast.LENGTH_LONG).show()
            // Interstitials are turned off only in this first-purchase branch.
            AdsUtilities.getInstance(this)?.disableInterstitialAd()

        }
        // apply saves all the puts above together and writes them to disk asynchronously.
        editor.apply()


    }

    /**
     * Failure only shows a toast. Preferences and currentLevel are left unchanged.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        Toast.makeText(applicationContext, "Error in Payment", Toast.LENGTH_LONG).show()


    }

    fun showAdDialog(view: View){

    }
}
