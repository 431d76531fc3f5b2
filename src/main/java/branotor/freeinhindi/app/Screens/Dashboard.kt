/*
 * Runs the app's home screen. It wires buttons for sharing, policy pages, rating, the quiz and
 * free-course screens, Google sign-in and a premium course dialog; the quiz, free-course, sign-in
 * and premium buttons check connectivity first. Sign-in goes from signInGoogle through
 * onActivityResult and handleResult to UpdateUI, which trades the Google ID token for a Firebase
 * credential and then reads or creates the Firestore "users" document keyed by the account email.
 * onStart repeats that read for the last signed-in account and renders premium validity through
 * updatePremiumText. Purchases go from premiumDialog's buttons to initPayment and then to
 * onPaymentSuccess, with the dialog, currentUser and level fields carrying state between these
 * asynchronous callbacks.
 */
package branotor.freeinhindi.app.Screens

import android.app.ActivityOptions
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.thekhaeng.pushdownanim.PushDownAnim
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.Data.User
import branotor.freeinhindi.app.databinding.ActivityDashboardBinding
import org.json.JSONObject
import java.util.Calendar

/**
 * Implements PaymentResultWithDataListener so that Razorpay Checkout, opened with this activity in
 * initPayment, reports its outcome back through onPaymentSuccess or onPaymentError.
 */
class Dashboard : AppCompatActivity(), PaymentResultWithDataListener {
    /**
     * Inflated in onCreate. Every click handler and Firestore callback below writes into its
     * views, so it must be set before any of them run.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * Assigned only inside the sign-in button's handler, immediately before signInGoogle reads it.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Passed to startActivityForResult and matched in onActivityResult, so only the sign-in result
     * is routed to handleResult.
     */
    val Req_Code: Int = 123
    /**
     * Set in the same sign-in handler as the client, before signInGoogle. UpdateUI can only run
     * after a sign-in result, so this field is initialised by the time it is read there.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Holds the most recently created progress dialog. progressDialog replaces it on each call.
     * onStart, handleResult and the Firestore callbacks dismiss whichever instance it currently
     * holds.
     */
    lateinit var dialog: Dialog
    /**
     * Filled by UpdateUI and onStart. premiumDialog stops early while it is null, and the payment
     * and Firestore paths use its email as the document key.
     */
    var currentUser: GoogleSignInAccount? = null
    /**
     * Stays -1 until a purchase button is tapped, which sets it to 1 or 2. onPaymentSuccess reads
     * it to choose which premium and validity fields to update.
     */
    var level = -1
    /**
     * Created by premiumDialog() and dismissed in onPaymentSuccess. Purchase buttons only exist
     * inside this dialog, so it has always been created before a payment can succeed.
     */
    lateinit var premiumDialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shows the progress dialog straight away. onStart runs after onCreate and dismisses it
        // once the Firestore read ends, or at once when no Google account is signed in.
        progressDialog()
        // Being offline at launch only produces a warning; the rest of the screen is still set up.
        if (!checkForInternet(this)) {
            Toast.makeText(
                this, "Please Turn On Your Internet Connection", Toast.LENGTH_SHORT
            ).show()
        }
        // Initialises Firebase in onCreate, which runs before onStart makes its Firestore call.
        FirebaseApp.initializeApp(this)
        window.statusBarColor = Color.WHITE
        // The light-status-bar flag switches the status bar icons to dark so they stay visible on
        // the white bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Shares a plain-text message containing the app's store page, built from packageName so
        // it always matches the installed app.
        PushDownAnim.setPushDownAnimTo(binding.share).setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=$packageName"
            )
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        }

        // The two policy buttons open web pages through ACTION_VIEW and skip the connectivity
        // check.
        PushDownAnim.setPushDownAnimTo(binding.privacyPolicy).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://shop.example/")
                )
            )
        }
        PushDownAnim.setPushDownAnimTo(binding.refundpolicy).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://blog.example/2023/09/refund-policy.html")
                )
            )
        }
        // Tries the market scheme first so a store app can handle it. When no app can,
        // startActivity throws ActivityNotFoundException and the same listing opens as a web page
        // instead.
        PushDownAnim.setPushDownAnimTo(binding.rate).setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=$packageName"
                        )
                    )
                )
            }
        }

        // Pairs the bgQuiz view with the transition name "bgQuiz" so the scene transition animates
        // that background into the started screen. The name must match the view's transition name
        // there.
        PushDownAnim.setPushDownAnimTo(binding.playingQuizBtn).setOnClickListener {
            if (checkForInternet(this)) {
                val intent: Intent = Intent(this,Quiz::class.java)
                val pairs : Array<Pair<View, String>> = arrayOf(Pair(binding.bgQuiz, "bgQuiz"))
                val options : ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this, *pairs)
                startActivity(intent, options.toBundle())
            } else {
                Toast.makeText(
                    this, "Please Turn On Your Internet Connection", Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Same shared-element launch as the quiz button, this time using the bgFree view and the
        // "bgFree" transition name.
        PushDownAnim.setPushDownAnimTo(binding.freeCoursesBtn).setOnClickListener {
            if (checkForInternet(this)) {
                val intent: Intent = Intent(this, MainActivity::class.java)
                val pairs: Array<Pair<View, String>> = arrayOf(Pair(binding.bgFree, "bgFree"))
                val options: ActivityOptions =
                    ActivityOptions.makeSceneTransitionAnimation(this, *pairs)
                startActivity(intent, options.toBundle())
            } else {
                Toast.makeText(
                    this, "Please Turn On Your Internet Connection", Toast.LENGTH_SHORT
                ).show()
            }
        }


        // Requests an ID token for the web client ID, which UpdateUI turns into a Firebase
        // credential, and the email, which UpdateUI and onStart use as the Firestore document ID.
        PushDownAnim.setPushDownAnimTo(binding.googleSignInButton).setOnClickListener {
            if (checkForInternet(this)) {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail().build()
                mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                firebaseAuth = FirebaseAuth.getInstance()
                signInGoogle()
            } else {
                Toast.makeText(
                    this, "Please Turn On Your Internet Connection", Toast.LENGTH_SHORT
                ).show()
            }
        }

        PushDownAnim.setPushDownAnimTo(binding.premiumCourseBtn).setOnClickListener {
            if (checkForInternet(this)) {
                premiumDialog()
            } else {
                Toast.makeText(
                    this, "Please Turn On Your Internet Connection", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Launches the Google account chooser. The result arrives in onActivityResult under Req_Code.
     * A fresh progress dialog is shown while the result and the later Firestore read are pending.
     */
    private fun signInGoogle() {
        var signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, Req_Code)
        progressDialog()
    }

    /**
     * Ignores every request code except Req_Code. A failed or cancelled sign-in reaches
     * handleResult as an exception thrown by getResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Req_Code) {
            var task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
    }

    /**
     * getResult(ApiException::class.java) rethrows the task's ApiException, so any sign-in failure
     * lands in the catch block. That block dismisses the progress dialog, logs the message and
     * shows the exception text. Only a non-null account goes on to UpdateUI.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            var account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            account?.let {
                UpdateUI(it)
            }

        } catch (e: ApiException) {
            dialog.dismiss()
            Log.e("handleResult: ", e.message.toString())
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Signs in to Firebase with the Google ID token. On success it looks up users/{email}. An
     * existing document is handed to onStart, which renders premium state from it. A missing one
     * is created with default values. The login and profile views switch as soon as Firebase
     * sign-in succeeds, without waiting for the Firestore read.
     */
    private fun UpdateUI(account: GoogleSignInAccount) {

        val idToken = account.idToken
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener {
            if (it.isSuccessful) {

                val db = FirebaseFirestore.getInstance()
                val userCollection = db.collection("users")
                // The account email is the document ID. The same key is used in onStart,
                // premiumDialog and onPaymentSuccess, so all four read and write the same
                // document.
                val doc = userCollection.document(account.email!!)
                currentUser = account
                doc.get().addOnSuccessListener { snapShot ->
                    dialog.dismiss()
                    if (snapShot.exists()) {
                        // Calls onStart directly to reuse its document read and premium-text logic
                        // for an existing user.
                        onStart()
                    } else {
                        // A first-time user gets a document with both boolean arguments false and
                        // both trailing arguments null. The status text is set here rather than
                        // read back from Firestore.
                        val user = User(
                            account.displayName,
                            account.email,
                            false,
                            false,
                            account.photoUrl.toString(),
                            null,
                            null
                        )
                        doc.set(user)
                        binding.premiumValidityText.text = "Non Premium user"
                    }
                }.addOnFailureListener {
                    dialog.dismiss()
                }

                // These view changes run even if the Firestore read later fails.
                binding.loginButtonView.visibility = View.GONE
                binding.loggedInView.visibility = View.VISIBLE
                Glide.with(this).load(account.photoUrl).into(binding.userImage)
                binding.userName.text = account.displayName

            }
        }
    }


    /**
     * Runs every time the screen becomes visible, including after returning from PremiumVideos or
     * Player, so the premium text is refreshed each time. It relies on GoogleSignIn's last
     * signed-in account, not on FirebaseAuth.
     */
    override fun onStart() {
        super.onStart()
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this)
        if (lastSignedInAccount != null) {
            val db = FirebaseFirestore.getInstance()
            currentUser = GoogleSignIn.getLastSignedInAccount(this)
            binding.loginButtonView.visibility = View.GONE
            binding.loggedInView.visibility = View.VISIBLE
            Glide.with(this).load(lastSignedInAccount.photoUrl).into(binding.userImage)
            binding.userName.text = lastSignedInAccount.displayName
            val task = db.collection("users").document(lastSignedInAccount.email!!)
            task.get().addOnSuccessListener { snapShot ->
                if (dialog != null) dialog.dismiss()
                if (snapShot.exists()) {

                    // A plan counts as active only when its flag is true and its validity in
                    // milliseconds is at least the current time. When both are active, plan 2 is
                    // handled second and its date overwrites plan 1's. For example, with plan 1
                    // ending in 200 days and plan 2 in 30 days, the text shows plan 2's date.
                    val user = snapShot.toObject(User::class.java)
                    val premium1 = user?.premium1 ?: false
                    val premium2 = user?.premium2 ?: false
                    val premium1Till = user!!.validTill1
                    val premium2Till = user!!.validTill2
                    if (premium1) {
                        if (premium1Till!! >= System.currentTimeMillis()) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = premium1Till
                            updatePremiumText(calendar)
                        }
                    }
                    if (premium2) {
                        if (premium2Till!! >= System.currentTimeMillis()) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = premium2Till
                            updatePremiumText(calendar)
                        }
                    }
                    // "Non premium user" appears only when each plan is either unflagged or
                    // expired. Because || short-circuits, an unflagged plan's validity is never
                    // read.
                    if ((!premium1 || premium1Till!! < System.currentTimeMillis()) && (!premium2 || premium2Till!! < System.currentTimeMillis())) {
                        binding.premiumValidityText.text =
                            "Non premium user"
                    }
                } else {
                    // Creates the default document for an account that has none yet. The premium
                    // text is left as the layout defines it.
                    val user = User(
                        lastSignedInAccount.displayName,
                        lastSignedInAccount.email,
                        false,
                        false,
                        lastSignedInAccount.photoUrl.toString(),
                        null,
                        null
                    )
                    task.set(user)
                }
            }.addOnFailureListener {
                dialog.dismiss()
            }
        } else {
            // With no signed-in account, only the startup progress dialog is closed. The login
            // view stays as laid out.
            dialog.dismiss()
        }
    }

    /**
     * Builds a new untitled dialog each time, with a transparent background, wrap-content size,
     * centre gravity and the shared animation style. It can be cancelled, and its reference
     * overwrites the dialog field.
     */
    fun progressDialog() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Shows the course list as a full-screen dialog. Every button first gets a placeholder
     * listener. After the user document loads, the Firestore callback assigns new listeners to the
     * view and purchase buttons according to which plans are active.
     */
    fun premiumDialog() {
        premiumDialog = Dialog(this)
        premiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        premiumDialog.setContentView(R.layout.course_list_dialog)
        premiumDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        premiumDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        premiumDialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        premiumDialog.window!!.setGravity(Gravity.BOTTOM)
        premiumDialog.setCancelable(true)
        premiumDialog.show()
        val purchase1 = premiumDialog.findViewById<AppCompatButton>(R.id.purchase1)
        val view1 = premiumDialog.findViewById<AppCompatButton>(R.id.view1)
        val purchase2 = premiumDialog.findViewById<AppCompatButton>(R.id.purchase2)
        val view2 = premiumDialog.findViewById<AppCompatButton>(R.id.view2)
        val btnDemo1 = premiumDialog.findViewById<AppCompatButton>(R.id.btnDemo1)
        val btnDemo2 = premiumDialog.findViewById<AppCompatButton>(R.id.btnDemo2)
        val dismiss = premiumDialog.findViewById<ImageView>(R.id.dialogDismiss)
        dismiss.setOnClickListener {
            premiumDialog.dismiss()
        }
        // Uses the text after the first "=" of the string resource as the video ID; for example
        // "key=abc" yields "abc" and "a=b=c" yields "b". The resource must contain at least one
        // "=", or indexing element 1 throws.
        PushDownAnim.setPushDownAnimTo(btnDemo1).setOnClickListener {
            val intent = Intent(this, Player::class.java)
            val demoVideo = getString(R.string.demoVideo1)
            val dV = demoVideo.split("=")
            intent.putExtra("videoId", dV[1])
            startActivity(intent)
        }
        PushDownAnim.setPushDownAnimTo(btnDemo2).setOnClickListener {
            val intent = Intent(this, Player::class.java)
            val demoVideo = getString(R.string.demoVideo2)
            val dV = demoVideo.split("=")
            intent.putExtra("videoId", dV[1])
            startActivity(intent)
        }

        // Until the user document arrives, or when nobody is signed in, the view and purchase
        // buttons only show prompts.
        PushDownAnim.setPushDownAnimTo(view1).setOnClickListener {
            Toast.makeText(this, "Please Buy The Course", Toast.LENGTH_SHORT).show()
        }
        PushDownAnim.setPushDownAnimTo(view2).setOnClickListener {
            Toast.makeText(this, "Please Buy The Course", Toast.LENGTH_SHORT).show()
        }
        PushDownAnim.setPushDownAnimTo(purchase1).setOnClickListener {
            Toast.makeText(
                this, "Please sign in first from Home screen through Google...", Toast.LENGTH_SHORT
            ).show()
        }
        PushDownAnim.setPushDownAnimTo(purchase2).setOnClickListener {
            Toast.makeText(
                this, "Please sign in first from Home screen through Google...", Toast.LENGTH_SHORT
            ).show()
        }

        val db = FirebaseFirestore.getInstance()
        // With no signed-in account, the user is asked to log in and the placeholder listeners
        // stay in place.
        currentUser ?: run {
            Toast.makeText(
                this, "Please login in first from Home " +
                        "screen through Google...", Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Reads the same users/{email} document that sign-in created.
        val task = db.collection("users").document(currentUser?.email!!)
        task.get().addOnSuccessListener { snapShot ->

            if (snapShot.exists()) {

                val user = snapShot.toObject(User::class.java)

                val premium1 = user?.premium1
                val premium2 = user?.premium2
                Log.e("paymentDialog: ", user?.premium1.toString())
                val premium1Till = user!!.validTill1
                val premium2Till = user!!.validTill2

                // An active plan 1 turns the purchase button into an "already purchased" notice
                // and lets the view button open PremiumVideos with level 1. Otherwise purchase
                // starts payment and view keeps asking the user to buy.
                if (premium1!! && premium1Till!! >= System.currentTimeMillis()) {
                    PushDownAnim.setPushDownAnimTo(purchase1).setOnClickListener {
                        Toast.makeText(
                            this,
                            "Already Purchased Please click on View Details...",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    PushDownAnim.setPushDownAnimTo(view1).setOnClickListener {
                        val intent = Intent(this, PremiumVideos::class.java)
                        intent.putExtra("level", 1)
                        startActivity(intent)
                    }
                } else {
                    PushDownAnim.setPushDownAnimTo(purchase1).setOnClickListener {
                        initPayment(
                            1
                        )
                        // level is set after initPayment returns. The Checkout result arrives
                        // later, so onPaymentSuccess sees 1 here.
                        level = 1
                    }
                    PushDownAnim.setPushDownAnimTo(view1).setOnClickListener {
                        Toast.makeText(this, "Please Buy The Course", Toast.LENGTH_SHORT).show()
                    }
                }

                // Mirrors the plan 1 branch for plan 2, passing level 2 to PremiumVideos and
                // initPayment.
                if (premium2!! && premium2Till!! >= System.currentTimeMillis()) {
                    PushDownAnim.setPushDownAnimTo(purchase2).setOnClickListener {
                        Toast.makeText(
                            this,
                            "Already Purchased Please click on View Details...",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    PushDownAnim.setPushDownAnimTo(view2).setOnClickListener {
                        val intent = Intent(this, PremiumVideos::class.java)
                        intent.putExtra("level", 2)
                        startActivity(intent)
                    }
                } else {
                    PushDownAnim.setPushDownAnimTo(purchase2).setOnClickListener {
                        initPayment(
                            2
                        )
                        level = 2
                    }
                    PushDownAnim.setPushDownAnimTo(view2).setOnClickListener {
                        Toast.makeText(this, "Please Buy The Course", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // A missing document is created with defaults, and the buttons keep their
                // placeholder listeners for this dialog.
                val user = User(
                    currentUser?.displayName,
                    currentUser?.email,
                    false,
                    false,
                    currentUser?.photoUrl.toString(),
                    null,
                    null
                )
                task.set(user)
            }

        }.addOnFailureListener {
            // If the read fails, the placeholder listeners stay and only a generic error toast
            // appears.
            Toast.makeText(
                this, "Unexpected Error ", Toast.LENGTH_SHORT
            ).show()

        }
    }


    /**
     * Picks the price from a string resource by level. Any level other than 1 or 2 gives an empty
     * amount. Checkout is preloaded, then opened with the product name, description, theme colour,
     * INR currency and amount. Any exception from building the options or opening Checkout is
     * shown in a long toast.
     */
    fun initPayment(level: Int) {
        val payableAmount = if (level == 1) getString(R.string.basic_concepts_price)
        else if (level == 2) getString(R.string.basic_to_advanced_concepts_price)
        else ""

        val activity: Dashboard = this
        val co = Checkout()
        Checkout.preload(activity)
        co.setKeyID("RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("name", "English grammar book course 1 Year Premium Grammar")
            options.put(
                "description",
                "Premium For English grammar book"
            )
            options.put("theme.color", "#FDC50C")
            options.put("currency", "INR")
            options.put("amount", payableAmount)
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            // Enables payment retries, capped at 4 attempts by max_count.
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in Payment : " + e.message, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Closes the course dialog, then reads the user's document and updates the premium and
     * validity fields chosen by level. Once the update succeeds, the status text is refreshed and
     * PremiumVideos opens for that level. Apart from the log line, paymentId and paymentData are
     * not used.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        Log.e("onPaymentSuccess: ", paymentData?.data.toString())
        val db = FirebaseFirestore.getInstance()
        val task = db.collection("users").document(currentUser?.email!!)
        premiumDialog.dismiss()
        task.get().addOnSuccessListener { snapShot ->
            dialog.dismiss()
            if (snapShot.exists()) {

                val user = snapShot.toObject(User::class.java)
                val premium1 = user?.premium1 ?: false
                val premium2 = user?.premium2 ?: false
                val premium1Till = user!!.validTill1
                val premium2Till = user!!.validTill2
                // Maps level to the Firestore field names to update: 1 gives premium1/validTill1
                // and 2 gives premium2/validTill2. Any other value, such as the initial -1, gives
                // empty names.
                val docChange = when (level) {
                    1 -> Pair("premium1", "validTill1")
                    2 -> Pair("premium2", "validTill2")
                    else -> Pair("", "")
                }

                // Renewing an already flagged plan adds one year to the stored expiry, not to the
                // current time. An expiry 5 months ahead becomes 17 months ahead, and one that
                // ended 2 months ago becomes 10 months ahead.
                if (premium1 && level == 1) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = premium1Till!!
                    calendar.add(Calendar.YEAR, 1)

                    val data = hashMapOf(
                        docChange.first to true,
                        docChange.second to calendar.timeInMillis

                    )
                    task.update(data).addOnSuccessListener {
                        updatePremiumText(calendar)
                        val intent = Intent(this, PremiumVideos::class.java)
                        intent.putExtra("level", level)
                        startActivity(intent)

                    }.addOnFailureListener {
                        Toast.makeText(this, "unexpected error", Toast.LENGTH_SHORT).show()
                    }
                } else if (premium2 && level == 2) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = premium2Till!!
                    calendar.add(Calendar.YEAR, 1)

                    val data = hashMapOf(
                        docChange.first to true,
                        docChange.second to calendar.timeInMillis

                    )
                    task.update(data).addOnSuccessListener {
                        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
                        updatePremiumText(calendar)
                        val intent = Intent(this, PremiumVideos::class.java)
                        intent.putExtra("level", level)
                        startActivity(intent)

                    }.addOnFailureListener {
                        Toast.makeText(this, "unexpected error", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A plan that was never flagged starts a fresh year counted from the current
                    // time.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, 1)
                    val time = calendar.timeInMillis
                    val data = hashMapOf(
                        docChange.first to true,
                        docChange.second to time

                    )
                    task.update(data).addOnSuccessListener {
                        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
                        updatePremiumText(calendar)
                        val intent = Intent(this, PremiumVideos::class.java)
                        intent.putExtra("level", level)
                        startActivity(intent)
                    }.addOnFailureListener {
                        Toast.makeText(this, "unexpected error", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // Creates the default document when none exists, the same way the other paths do.
                val user = User(
                    currentUser?.displayName,
                    currentUser?.email,
                    false,
                    false,
                    currentUser?.photoUrl.toString(),
                    null,
                    null
                )
                task.set(user)
            }


        }.addOnFailureListener {
            dialog.dismiss()
        }

    }

    /**
     * Only reports the failure. level, currentUser and the open course dialog are left as they
     * were.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        Toast.makeText(applicationContext, "Payment Failed", Toast.LENGTH_LONG).show()
    }

    /**
     * Formats the date as dd/MM/yyyy with zero-padded day and month. For example, DAY_OF_MONTH 5
     * and MONTH 8 (zero-based) become "05/09/" followed by the full year.
     */
    fun updatePremiumText(calendar: Calendar) {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1  // Months are zero-based
        val year = calendar.get(Calendar.YEAR)
        val d = String.format("%02d", day)
        val m = String.format("%02d", month)
        val y = year.toString()

        val dateFormatted = "$d/$m/$y"
        binding.premiumValidityText.text =
            "Premium is valid till $dateFormatted"
    }

    /**
     * Returns true only when there is an active network whose capabilities report a Wi-Fi or
     * cellular transport. It checks the transport type only and does not test whether the internet
     * is actually reachable.
     */
    private fun checkForInternet(context: Context): Boolean {

        // get the connectivity manager service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns a Network object corresponding to
        // the currently active default data network.
        val network = connectivityManager.activeNetwork ?: return false

        // Representation of the capabilities of an active network.
        val activeNetwork =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // Any other transport, such as Ethernet, makes this return false.
        return when {
            // Indicates this network uses a Wi-Fi transport
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            // Indicates this network uses a Cellular transport
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            else -> false
        }

    }

}
