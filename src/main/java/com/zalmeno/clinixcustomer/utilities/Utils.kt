/*
 * Stateless helpers shared by screens: reading and formatting dates, checking input, loading
 * images with Glide, small data-binding dialogs, hiding the keyboard, price text, text
 * highlighting, and thin wrappers for preferences, Firebase, toasts and logs. The object holds no
 * fields, so calls share nothing and can come in any order. All five image loaders use the
 * application context and the same ic_timer placeholder and no_image error drawable; the three URL
 * loaders differ only in base address and in whether they resize. Each dialog builder inflates its
 * layout, wires its buttons so that a choice runs its callback before dismissing, then shows the
 * dialog. Preference reads go through SharedPrefHelper, with keys taken from string resources.
 */
package com.zalmeno.clinixcustomer.utilities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.LayoutForDoneDialogBinding
import com.zalmeno.clinixcustomer.databinding.LayoutForImagePickerDialogBinding
import com.zalmeno.clinixcustomer.databinding.LayoutForWarningDialogBinding
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object Utils {


    /**
     * Calendar.getInstance starts at the current moment and only year, month and day are replaced,
     * so the result keeps the current hour, minute, second and millisecond. DatePicker's month is
     * zero-based like Calendar's, so it is passed through unchanged; the indexed assignment calls
     * Calendar.set(year, month, day).
     */
    fun getDateFromDatePicker(datePicker: DatePicker): Date {
        val day = datePicker.dayOfMonth
        val month = datePicker.month
        val year = datePicker.year
        val calendar = Calendar.getInstance()
        calendar[year, month] = day
        return calendar.time
    }

    /** Base address of product images: the clinix.images.url setting, else the images_url resource. */
    fun imagesUrl(context: Context): String =
        System.getProperty("clinix.images.url", context.resources.getString(R.string.images_url))

    /**
     * The image name is appended to the base with no separator, so one of them must supply the
     * slash. The image is resized to 1200 by 700, and the application context keeps the request
     * off the calling screen's lifecycle. A null imageView throws NullPointerException.
     */
    fun loadImageFromUrl(mContext: Context, imageName: String, imageView: ImageView?) {
        Glide.with(mContext.applicationContext)
            .load(imagesUrl(mContext) + imageName)
            .override(1200, 700)
            .placeholder(mContext.resources.getDrawable(R.drawable.ic_timer,null))
            .error(mContext.resources.getDrawable(R.drawable.no_image,null))
            .into(imageView!!)
    }

    /**
     * Same as loadImageFromUrl, but the base comes from the clinix.images2.url property or the
     * images_url2 resource, and no override is set, so Glide sizes the image to the view.
     */
    fun loadImageFromUrl2(mContext: Context, imageName: String, imageView: ImageView?) {
        Glide.with(mContext.applicationContext)
            .load(System.getProperty("clinix.images2.url", mContext.resources.getString(R.string.images_url2)) + imageName)
            .placeholder(mContext.resources.getDrawable(R.drawable.ic_timer,null))
            .error(mContext.resources.getDrawable(R.drawable.no_image,null))
            .into(imageView!!)
    }

    /**
     * The base comes from the clinix.prescriptions.url property or the literal default; the name
     * is appended as is.
     */
    fun loadImageFromUrl3(mContext: Context, imageName: String, imageView: ImageView?) {
        Glide.with(mContext.applicationContext)
            .load(System.getProperty("clinix.prescriptions.url", "https://media.example/Prescriptions/") + imageName)
            .placeholder(mContext.resources.getDrawable(R.drawable.ic_timer,null))
            .error(mContext.resources.getDrawable(R.drawable.no_image,null))
            .into(imageView!!)
    }

    /**
     * imageName is handed to Glide whole, as a full address or path, with no base added, and the
     * image is scaled with fitCenter.
     */
    fun loadImage(mContext: Context, imageName: String?, imageView: ImageView?) {
        Glide.with(mContext.applicationContext)
            .load(imageName)
            .placeholder(mContext.resources.getDrawable(R.drawable.ic_timer,null))
            .error(mContext.resources.getDrawable(R.drawable.no_image,null))
            .fitCenter()
            .into(imageView!!)
    }

    /**
     * This overload takes a drawable resource id instead of an address and applies no scaling
     * option.
     */
    fun loadImage(mContext: Context, imageName: Int, imageView: ImageView?) {
        Glide.with(mContext.applicationContext)
            .load(imageName)
            .placeholder(mContext.resources.getDrawable(R.drawable.ic_timer,null))
            .error(mContext.resources.getDrawable(R.drawable.no_image,null))
            .into(imageView!!)
    }


    /**
     * The current time is shown in the device's default time zone on a 12-hour clock with an AM/PM
     * marker; Locale.US fixes English month names and the marker text.
     */
    fun getLocalTime(): String {
        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US)
        return formatter.format(date)
    }

    /**
     * KK reads hours 0 to 11, but the parser is lenient by default, so an input hour of 15 still
     * becomes 15:00 and prints as "03:00:00 PM". Input that can't be parsed gives an empty string.
     * A null input throws NullPointerException, which is not caught here.
     */
    fun formatDate(input: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd KK:mm:ss", Locale.US)
        val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.US)
        var date: Date? = null
        var outputDate = ""

        try {
            date = inputFormat.parse(input!!)
            outputDate = outputFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDate
    }

    /**
     * Integer division truncates at each step, so a gap of 299,999 ms gives 299 s, then 4 min, and
     * returns false, while 300,000 ms gives 5 min and returns true. A stored time later than the
     * current one gives a negative gap, which is always false.
     */
    fun validTimeDifference(currentTimeInMilli: Long, storedTimeInMilli: Long): Boolean {
        val dateCurrent = Date(currentTimeInMilli)
        val dateStored = Date(storedTimeInMilli)

        val seconds = (dateCurrent.time - dateStored.time) / 1000
        val min = seconds / 60


        return min >= 5 // 5 minutes
    }


    fun isValidEmail(email: String?): Boolean {
        val regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Only the exact form +92, then 3, then nine digits (13 characters) matches; spaces, dashes or
     * a leading 0 fail. CASE_INSENSITIVE changes nothing here because the pattern has no letters.
     */
    fun validateNumberForOtp(mobileNo: String?): Boolean {
        val pattern = Pattern.compile("^\\+923\\d{2}\\d{7}$", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(mobileNo)
        return matcher.matches()
    }

    /**
     * Both patterns accept a +92, 0092 or 0 prefix, an optional dash, a code, another optional
     * dash, then seven digits. The first needs a three-digit code and the second a two-digit one,
     * so 0, three digits, a dash and seven digits passes the first check, and one digit fewer in
     * the code passes the second.
     */
    fun validateMobileOrLandlineNo(mobileNo: String?): Boolean {
        var pattern = Pattern.compile("^((\\+92)|(0092)|(0))-{0,1}\\d{3}-{0,1}\\d{7}$", Pattern.CASE_INSENSITIVE)
        val pattern2 = Pattern.compile("^((\\+92)|(0092)|(0))-{0,1}\\d{2}-{0,1}\\d{7}$", Pattern.CASE_INSENSITIVE)
        var matcher = pattern.matcher(mobileNo)
        if(matcher.matches()){
            return true
        }else{
            matcher = pattern2.matcher(mobileNo)
            return matcher.matches()
        }
    }

    /**
     * Only OK runs the callback, and it runs before dismissal. Cancel, the back key or a tap
     * outside close the dialog without calling it.
     */
    fun showWarningDialog(
        context: Context,
        title: String,
        click: () -> Unit
    ) {
        val dialogWarning = Dialog(context)
        val binding = DataBindingUtil.inflate<LayoutForWarningDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_for_warning_dialog,
            null,
            false
        )
        dialogWarning.setContentView(binding.root)
        dialogWarning.create()
        binding.tvStatus.text=title
        binding.btnCancel.setOnClickListener { dialogWarning.dismiss() }
        binding.btnOk.setOnClickListener { click.invoke(); dialogWarning.dismiss() }
        dialogWarning.show()
    }

    /**
     * Built like showWarningDialog but from the done layout: OK runs the callback and then
     * dismisses, and Cancel only dismisses.
     */
    fun showDoneDialog(
        context: Context,
        title: String,
        click: () -> Unit
    ) {
        val dialogDone = Dialog(context)
        val binding = DataBindingUtil.inflate<LayoutForDoneDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_for_done_dialog,
            null,
            false
        )
        dialogDone.setContentView(binding.root)
        dialogDone.create()
        binding.tvStatus.text=title
        binding.btnCancel.setOnClickListener { dialogDone.dismiss() }
        binding.btnOk.setOnClickListener { click.invoke(); dialogDone.dismiss() }
        dialogDone.show()
    }

    /**
     * The window is widened after setContentView so the dialog fills the screen width. Each button
     * runs its callback and then dismisses; closing the dialog any other way runs neither
     * callback.
     */
    fun imagePickerDialog(
        context: Context,
        clickOnCamera: () -> Unit,
        clickOnGallery: () -> Unit
    ) {
        val dialog = Dialog(context)
        val binding = DataBindingUtil.inflate<LayoutForImagePickerDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_for_image_picker_dialog,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.create()
        binding.btnCamera.setOnClickListener { clickOnCamera.invoke(); dialog.dismiss() }
        binding.btnGallery.setOnClickListener { clickOnGallery.invoke(); dialog.dismiss() }
        dialog.show()
    }

    /**
     * The US format groups thousands with commas and keeps at most three fraction digits. 1234.0
     * gives "1,234", which becomes "1,234.00". 1234.5 stays "1,234.5", and 1.23456 gives "1.235".
     * A price that can't be formatted, such as null, gives null.
     */
    fun priceFormatter(price: Double?): String? {
        val number: String? = try {
            val format = NumberFormat.getInstance(Locale.US)
            format.format(price)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // US grouping uses commas, so a dot appears only when fraction digits remain. A negative
        // whole number keeps its sign: -5.0 gives "-5", then "-5.00".
        return if (number?.contains(".") == true) {
            number
        } else if(!number.isNullOrEmpty()){
            "$number.00"
        }else{
            null
        }
    }

    /**
     * An unattached View has a null window token, so the fallback view supplies no real window.
     * Flag 0 hides the keyboard even when it was shown explicitly.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A null context throws NullPointerException. Login runs the given listener, Close has no
     * listener and only dismisses, and being cancelable lets the back key close the dialog.
     */
    fun loginDialog(context: Context?, onClickListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(context!!)
            .setTitle("Attention")
            .setMessage(" You need to login to access your profile.")
            .setCancelable(true)
            .setPositiveButton("Login", onClickListener)
            .setNegativeButton("Close", null)
            .show()
    }

    /**
     * The Realtime Database node users/<cus_type><id> is removed, with the type string and
     * customer id joined directly. The empty check matters: without an id, the path would be
     * users/<cus_type> and would remove a different node. removeValue runs asynchronously and its
     * result is not awaited.
     */
    fun removeDeviceToken(context: Context){
        val database = FirebaseDatabase.getInstance()
        val reference: DatabaseReference = database.reference.child("users")
        val customerId= SharedPrefHelper.readString(context, context.resources.getString(R.string.cus_id))
        if(customerId.isNotEmpty())
            reference.child("${context.resources.getString(R.string.cus_type)}${ SharedPrefHelper.readString(context,
                context.resources.getString(
                    R.string.cus_id
                )
            )}").removeValue()
    }

    /**
     * The search is case-sensitive. Restarting one character after each match also finds
     * overlapping matches, so "aa" in "aaa" is highlighted at 0 and at 1. SpannableString copies
     * the view's existing spans, so earlier styling stays, and the text is set again after each
     * match.
     */
    fun setHighLightedText(tv: TextView, textToHighlight: String) {
        val text = tv.text.toString()
        var matchStart = text.indexOf(textToHighlight, 0)
        val wordToSpan: Spannable = SpannableString(tv.text)
        var searchFrom = 0
        while (searchFrom < text.length && matchStart != -1) {
            matchStart = text.indexOf(textToHighlight, searchFrom)
            if (matchStart == -1) break else {
                wordToSpan.setSpan(
                    BackgroundColorSpan(Color.YELLOW),
                    matchStart,
                    matchStart + textToHighlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE)
            }
            searchFrom = matchStart + 1
        }
    }

    /**
     * The key is the text of the cus_token string resource, so the value is stored under that text
     * rather than the resource id.
     */
    fun getUserToken(context: Context):String{
        return SharedPrefHelper.readString(context, context.resources.getString(R.string.cus_token))
    }

    /**
     * Reads the value stored under the text of the cus_name string resource.
     */
    fun getUserName(context: Context):String{
        return SharedPrefHelper.readString(context, context.resources.getString(R.string.cus_name))
    }

    /**
     * Crashlytics keeps these messages and sends them with the next crash or non-fatal report, not
     * on their own.
     */
    fun sendLogToCrashlytics(log:String){
        FirebaseCrashlytics.getInstance().log(log)
    }

    /**
     * Toast.makeText needs a thread with a Looper, which in practice means the main thread.
     */
    fun makeToast(context: Context, msg:String){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every message uses the same DEBUG_TAG tag, so filtering by tag shows all of them together.
     */
    fun logDebug(msg: String){
        Log.d("DEBUG_TAG", msg)
    }

    /**
     * Unlike hideKeyboard, the caller chooses the view, and its token must come from an attached
     * view for the keyboard to close.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
