/*
 * Shows the signed-in customer's stored profile and lets them change one item at a time through a
 * single reusable edit dialog. Each edit button sets editingItem to a code from "1" to "5" and
 * shows only that item's section of the dialog. The dialog's update button validates by that code
 * and calls updateProfile, whose result handler uses the same code to choose which stored
 * preference to rewrite. A mobile change first checks the number with verifyUser, then getOtp
 * keeps the code the server returns, and the typed code must match it. A picked or captured image
 * is kept as a file path in profileImage and sent with each update request.
 */
package com.zalmeno.clinixcustomer.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.databinding.EditProfileDialogBinding
import com.zalmeno.clinixcustomer.databinding.FragmentProfileBinding
import com.zalmeno.clinixcustomer.databinding.OtpLoadingDialogViewBinding
import com.zalmeno.clinixcustomer.interfaces.UpdateActivity
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.LoginViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.zalmeno.clinixcustomer.viewModels.UpdateProfileViewModel
import com.zalmeno.clinixcustomer.viewModels.UserVerificationViewModel
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.Permissions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ProfileFragment : BaseFragment() {

    /**
     * Set to true when the fragment's arguments carry "edit" as true; nothing in this class sets
     * it back to false.
     */
    private var isEditing = false
    private lateinit var binding : FragmentProfileBinding
    private lateinit var handlePathOz: HandlePathOz
    /**
     * Local path of the image chosen for upload; empty means none has been chosen. Item "1"
     * refuses to submit while it is empty, and cancelling the dialog clears it.
     */
    private  var profileImage = ""
    /**
     * Code of the dialog section in use: "1" avatar, "2" email, "3" mobile, "4" name, "5"
     * password. It must be set before the dialog is shown, because both the update button and
     * updateProfile's result handler branch on it.
     */
    private var editingItem = ""

    /**
     * Becomes true only when the typed code equals code. Any edit of the mobile field sets it back
     * to false.
     */
    private var isVerified = false


    //Getting otp
    private var code = ""

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var otpLoadingDialogBinding: OtpLoadingDialogViewBinding
    /**
     * Separate from the edit dialog, so OTP progress and errors can be shown on top of it.
     */
    private lateinit var otpLoadingDialog : MyDialog



    /**
     * Runs at construction, before any view exists.
     */
    init {
        setTitle("Profile")
    }

    private fun getCodeFromUser() {
    }


    /**
     * One binding serves all five edit modes; the edit* methods choose which of its sections are
     * visible.
     */
    lateinit var editProfileDialogBinding : EditProfileDialogBinding
    private lateinit var updateProfileViewModel : UpdateProfileViewModel
    private lateinit var userVerificationViewModel: UserVerificationViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var editProfileDialog: MyDialog
    /**
     * Filled in onAttach, so it is ready before any click handler can run.
     */
    private lateinit var updateActivity: UpdateActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_profile,container,false)
        // listener is a property initialised at construction, so it already exists when this runs.
        handlePathOz = HandlePathOz(requireContext(),listener)

        // Requested again each time the view is created; the result goes to
        // OnCreateViewPermissionHandler.
        Permissions.check(requireContext(), arrayOf(READ_EXTERNAL_STORAGE, CAMERA,RECORD_AUDIO,WRITE_EXTERNAL_STORAGE),"Please accept all permissions to upload images.",
            Permissions.Options().setRationaleDialogTitle("Info").setSettingsDialogTitle("Warning"),OnCreateViewPermissionHandler())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initListeners, which uses the dialog binding, the dialogs and the view
        // models created here.
        initObj()
        initListeners()
    }

    private fun initObj() {
        if(arguments!=null){
            val bundle = requireArguments()
            if(bundle.getBoolean("edit")){
                isEditing = true
            }
        }
        // Runs first because the fields below and initListeners rely on editProfileDialogBinding.
        initEditingDialog()
        binding.tvEmail.setText(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.cus_email)))
        binding.tvUserName.setText(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.cus_name)))
        binding.tvMobileNo.setText(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.cus_m_num)))

       // The image is loaded only when a stored URL exists; otherwise the layout's default image
       // stays.
       if(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.profile_image))!=""){
           Utils.loadImageFromUrl2(requireContext(),SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.profile_image)),binding.ivUserImage)
       }

        // The row shows only for a positive whole-number balance. For example, "150" shows "Rs.
        // 150", while "0", a negative value or an empty string hides it. A non-empty stored value
        // must parse as an Int.
        if(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.balance)).isNotEmpty()){
            if(Integer.parseInt(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.balance))) >0){
                binding.tvPenalty.setText("Rs. "+SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.balance)))
            }
            else{
                binding.llPenaltyDetails.visibility = View.GONE
            }
        }
        else{
            binding.llPenaltyDetails.visibility = View.GONE
        }

        updateProfileViewModel = ViewModelProviders.of(this).get(UpdateProfileViewModel::class.java)
        userVerificationViewModel = ViewModelProviders.of(this).get(UserVerificationViewModel::class.java)
        // Scoped to the activity rather than this fragment, so the fragment passed to setFragment
        // goes through the model the activity holds.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        // Inflated with no parent and handed to MyDialog, which then owns the view.
        otpLoadingDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.otp_loading_dialog_view,null,false)
        otpLoadingDialog = MyDialog(requireContext())
        otpLoadingDialog.setView(otpLoadingDialogBinding.root)
        otpLoadingDialog.setCancelable(true)

    }

    private fun initEditingDialog() {
        val layoutInflater = LayoutInflater.from(requireContext())
        editProfileDialogBinding = DataBindingUtil.inflate(layoutInflater,R.layout.edit_profile_dialog,null,false)

        editProfileDialog = MyDialog(context)
        editProfileDialog.setView(editProfileDialogBinding.root)
        editProfileDialog.setCancelable(true)

    }

    private fun initListeners() {
        // Passes the stored image URL as a one-element JSON list to ImageFragment, with type "2",
        // then gives the fragment to setFragment.
        binding.ivUserImage.setOnClickListener {
            val bundle = Bundle()
            val data = ArrayList<String>()
            data.add(SharedPrefHelper.readString(requireContext(),requireContext().resources.getString(R.string.profile_image)))
            bundle.putString("data", Gson().toJson(data))
            bundle.putString("type","2")
            bundle.putString("title","Profile Image")
            val imageFragment = ImageFragment()
            imageFragment.arguments = bundle
            sharedViewModel.setFragment(imageFragment)
        }
        // Each edit button follows the same order: set editingItem, show only the matching
        // section, then open the dialog.
        binding.ivEditAvatar.setOnClickListener {
            editingItem = "1"
            editProfileAvatar()

            editProfileDialog.showDialog()
        }
        binding.ivEditEmail.setOnClickListener {
            editingItem = "2"
            editEmail()

            editProfileDialog.showDialog()
        }
        binding.ivEditMobileNo.setOnClickListener {
            editingItem = "3"
            editMobile()
            // This setText fires the text watcher, so opening the mobile editor always clears code
            // and isVerified and shows Get OTP again. The caret is then placed after the three
            // prefilled characters.
            editProfileDialogBinding.etMobile.setText("+92")
            editProfileDialogBinding.etMobile.setSelection(3)
            editProfileDialog.showDialog()
        }
        binding.ivEditUserName.setOnClickListener {
            editingItem = "4"
            editUserName()
            editProfileDialog.showDialog()
        }
        binding.cvChangePass.setOnClickListener {
            editingItem = "5"
            changePassword()

            editProfileDialog.showDialog()
        }

        editProfileDialogBinding.ivAddProfilePhoto.setOnClickListener {
            Utils.imagePickerDialog(requireContext(),ImagePickerCameraCallback(this),ImagePickerGalleryCallback(this))
        }
        binding.cvLogout.setOnClickListener {
            // The observer ignores the returned value, so updateActivity("2") is called on
            // whatever result arrives.
            loginViewModel.logout(Utils.getUserToken(requireContext() ) ).observe(this){
                updateActivity.updateActivity("2")
            }
        }

        editProfileDialogBinding.etMobile.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs for programmatic changes too, such as the prefill and the cancel reset.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              isVerified = false
              code = "" // a code sent to the number before the change doesn't verify this one
              editProfileDialogBinding.tvGetOtp.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // A number must pass verifyUser before an OTP is requested. Only a reply code of "400"
        // moves on to getOtp; any other reply shows its message.
        editProfileDialogBinding.tvGetOtp.setOnClickListener {
            val mobileNo = editProfileDialogBinding.etMobile.text.toString()

            userVerificationViewModel.verifyUser(mobileNo.trim()).observe(this){
                // A null result is read as a network failure.
                if(it==null){
                    Utils.makeToast(requireContext(),requireContext().resources.getString(R.string.internet_error))
                    return@observe
                }

                if(it.code=="400"){
                    editProfileDialogBinding.tvGetOtp.visibility = View.INVISIBLE
                    getOtp()
                }
                else{
                    Utils.makeToast(requireContext(),it.message)
                }
            }
        }
        // Checks the typed code against code without sending anything. Item "3" repeats this same
        // check when the update is pressed.
        editProfileDialogBinding.btnVerifyOtp.setOnClickListener {
            if(editProfileDialogBinding.etOtp.text.toString().trim().isEmpty()){
                Toast.makeText(context,"Please enter the verification code",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            else{
                if(editProfileDialogBinding.etOtp.text.toString().trim()!=code){
                    Toast.makeText(context,"Verification code doesn't matched",Toast.LENGTH_LONG).show()
                }
                else{
                    isVerified = true
                    Toast.makeText(requireContext(),"Phone number verified",Toast.LENGTH_LONG).show()

                }
            }
        }
        editProfileDialogBinding.btnUpdateInfo.setOnClickListener {
            when(editingItem){
                "1"->{
                    // Every text argument is empty, so profileImage is the only value this request
                    // supplies.
                    if(profileImage.isEmpty()){
                        Utils.makeToast(requireContext(),"Please select image first")
                        return@setOnClickListener
                    }

                    showLoading()
                    updateProfile("","","","","","")
                }
                "2"->{
                    val email = editProfileDialogBinding.etEmail.text.toString()
                    if(!Utils.isValidEmail(email.trim())){
                        Utils.makeToast(requireContext(),"Please enter a valid email address")
                        return@setOnClickListener
                    }
                    // The field stays disabled until hideLoading or the success branch enables it
                    // again.
                    editProfileDialogBinding.etEmail.isEnabled = false
                    showLoading()
                    updateProfile(editProfileDialogBinding.etEmail.text.toString().trim(),"","","","","")
                }

                "3"->{
                    // The code check comes before the number check. A match sets isVerified, so a
                    // user can skip Verify and press Update directly.
                    if(editProfileDialogBinding.etOtp.text.toString().trim().isEmpty()){
                        Toast.makeText(context,"Please enter the verification code",Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    else{
                        if(editProfileDialogBinding.etOtp.text.toString().trim()!=code){
                            Toast.makeText(context,"Verification code doesn't matched",Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }
                        else{
                            isVerified = true
                            Toast.makeText(requireContext(),"Phone number verified",Toast.LENGTH_LONG).show()

                        }
                    }

                    // The number is read again at submit time. It may differ from the number that
                    // got the OTP only if no text change fired in between, because any edit clears
                    // code.
                    val mobNumber = editProfileDialogBinding.etMobile.text.toString()
                    if(!Utils.validateNumberForOtp(mobNumber.trim())){
                        Utils.makeToast(requireContext(),"Please a valid phone number")
                        return@setOnClickListener
                    }
                    if(!isVerified){
                        Utils.makeToast(requireContext(),"Please verify your phone number first")
                        return@setOnClickListener
                    }
                    editProfileDialogBinding.etMobile.isEnabled = false
                    showLoading()
                    updateProfile("","${editProfileDialogBinding.etMobile.text.toString().trim()}","","","","")
                }
                "4"->{
                    val name = editProfileDialogBinding.etFullName.text.toString()
                    if(name.trim().isEmpty()){
                        Utils.makeToast(requireContext(),"Please enter a valid name")
                        return@setOnClickListener
                    }
                    editProfileDialogBinding.etFullName.isEnabled = false
                    showLoading()
                    updateProfile("","","",editProfileDialogBinding.etFullName.text.toString().trim(),"","")
                }
                "5"->{
                    // Both passwords and the confirmation are trimmed before comparing. For
                    // example, "abc " and "abc" count as equal.
                    val oldPass = editProfileDialogBinding.etOldPass.text.toString()
                    if(oldPass.trim().isEmpty()){
                        Utils.makeToast(requireContext(),"Please a valid old password")
                        return@setOnClickListener
                    }

                    val newPass = editProfileDialogBinding.etNewPass.text.toString()
                    if(newPass.trim().isEmpty()){
                        Utils.makeToast(requireContext(),"Please a valid new password")
                        return@setOnClickListener
                    }

                    if(newPass.trim()!=editProfileDialogBinding.etConfirmPassword.text.toString().trim()){
                        Utils.makeToast(requireContext(),"New Passwords does't match")
                        return@setOnClickListener
                    }


                    editProfileDialogBinding.etOldPass.isEnabled = false
                    editProfileDialogBinding.etNewPass.isEnabled = false
                    editProfileDialogBinding.etConfirmPassword.isEnabled = false
                    showLoading()
                    // The old password goes in the fifth slot and the new one in the sixth,
                    // matching updateProfile's parameter order.
                    updateProfile("","","","",editProfileDialogBinding.etOldPass.text.toString().trim(),editProfileDialogBinding.etNewPass.text.toString().trim())
                }
            }
        }

        // Cancelling resets every input and the chosen image. Clearing etMobile also fires the
        // watcher, which clears code and isVerified.
        editProfileDialog.getInstance().setOnCancelListener {
            editProfileDialogBinding.etEmail.setText("")
            editProfileDialogBinding.etFullName.setText("")
            editProfileDialogBinding.etMobile.setText("")
            editProfileDialogBinding.etOldPass.setText("")
            editProfileDialogBinding.etNewPass.setText("")
            editProfileDialogBinding.etConfirmPassword.setText("")
            profileImage =""
            editProfileDialogBinding.ivAddProfilePhoto.setImageDrawable(requireContext().resources.getDrawable(R.drawable.new_photo,null))
        }

    }


    /**
     * Written by createImageFile and read in onActivityResult when the camera returns no data.
     * Reading it before createImageFile has run throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    /**
     * The name uses a timestamp to the second. File.createTempFile adds a random part between
     * prefix and suffix, so two calls in the same second still get distinct files.
     * getExternalFilesDir returns null when external storage is unavailable, and the !! then
     * throws.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }
    /**
     * The same format check runs here and again at submit, so no request is sent for a malformed
     * number.
     */
    private fun getOtp() {
        val mobNumber = editProfileDialogBinding.etMobile.text.toString().trim()
        if(!Utils.validateNumberForOtp(mobNumber)){
            Utils.makeToast(requireContext(),"Please enter a valid phone no")
            return
        }

        otpLoadingDialog.showDialog()
        // The observer shows one of three results. A null reply means a network error. Code "200"
        // stores the OTP and starts the resend countdown. Any other code is shown in the status
        // text; for example, "500" shows "Error in getting otp:500".
        loginViewModel.getOtp(mobNumber).observe(this) {
            otpLoadingDialog.showDialog()
            if (it == null) {
                otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                otpLoadingDialogBinding.tvStatus.text = "Error in getting otp"

                otpLoadingDialogBinding.btnOk.setOnClickListener {
                    otpLoadingDialog.dismissDialog()
                }
                return@observe
            }
            if (it.code == "200") {
                code = it.otp
                otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_check_circle_128)
                otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                otpLoadingDialogBinding.tvStatus.text = "Otp Sent."

                otpLoadingDialogBinding.btnOk.setOnClickListener {
                    otpLoadingDialog.dismissDialog()
                }

                // Get OTP stays hidden after a successful send until the number is edited, or
                // whatever GetOtpCountdownTimer does brings it back.
                editProfileDialogBinding.tvGetOtp.visibility = View.INVISIBLE
                GetOtpCountdownTimer(this).start()

            } else {
                otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                otpLoadingDialogBinding.tvStatus.text = "Error in getting otp:${it.code}"

                otpLoadingDialogBinding.btnOk.setOnClickListener {
                    otpLoadingDialog.dismissDialog()
                }
            }
        }

        getCodeFromUser()
    }


    /**
     * Callers fill exactly one text slot, or the two password slots, and pass empty strings for
     * the rest. The user token and the current profileImage are always added.
     */
    private fun updateProfile( email: String, phoneNo: String, address: String, name: String, oldPassword: String, password: String ) {
        updateProfileViewModel.updateProfile( Utils.getUserToken(requireContext()) , email,phoneNo,address,name, oldPassword , password , profileImage).observe(this
        ) {
            // Runs before any check, so the spinner stops and the fields unlock on every outcome,
            // including failure and a null reply.
            hideLoading()
            if(it==null){
                Utils.makeToast(requireContext(),requireContext().resources.getString(R.string.internet_error))
                return@observe
            }
            // Only "200" counts as success. Any other code leaves the dialog open with the
            // server's message shown.
            if(it.code=="200"){
                when(editingItem){
                    "1"->{
                        Utils.makeToast(requireContext(),"Profile photo has been updated")
                        // The response message is stored as the new profile image URL, and initObj
                        // later loads from that preference.
                        SharedPrefHelper.writeString(requireContext(),requireContext().resources.getString(R.string.profile_image),it.message)
                    }
                    "2"->{
                        editProfileDialogBinding.etEmail.isEnabled = true
                        Utils.makeToast(requireContext(),"Email address has been updated")
                        // The value stored is the one still in the field, not one echoed by the
                        // server.
                        SharedPrefHelper.writeString(requireContext(),requireContext().resources.getString(R.string.cus_email), editProfileDialogBinding.etEmail.text.toString().trim())
                    }
                    "3"->{
                        editProfileDialogBinding.etMobile.isEnabled = true
                        Utils.makeToast(requireContext(),"Mobile number has been updated")
                        SharedPrefHelper.writeString(requireContext(),requireContext().resources.getString(R.string.cus_m_num), editProfileDialogBinding.etMobile.text.toString().trim())
                    }
                    "4"->{
                        editProfileDialogBinding.etFullName.isEnabled = true
                        Utils.makeToast(requireContext(),"User name has been updated")
                        SharedPrefHelper.writeString(requireContext(),requireContext().resources.getString(R.string.cus_name), editProfileDialogBinding.etFullName.text.toString().trim())
                    }
                    "5"->{
                        editProfileDialogBinding.etOldPass.isEnabled = true
                        editProfileDialogBinding.etNewPass.isEnabled = true
                        editProfileDialogBinding.etConfirmPassword.isEnabled = true
                        // A password change writes nothing to preferences.
                        Utils.makeToast(requireContext(),"Password had been updated")
                    }
                }

                editProfileDialog.dismissDialog()
               // Re-running onViewCreated refills the text views from the preferences just
               // written. It also rebuilds the edit dialog and attaches the listeners again.
               onViewCreated(binding.root,null)
                updateActivity.updateActivity("1")
            }
            else{
                Utils.makeToast(requireContext(),it.message)
            }

        }

    }

    /**
     * Each of the five edit* methods makes exactly one section visible and hides the other four,
     * so only the fields for editingItem can be filled.
     */
    private fun editProfileAvatar() {
        editProfileDialogBinding.ivAddProfilePhoto.visibility = View.VISIBLE
        editProfileDialogBinding.tilEmail.visibility = View.GONE
        editProfileDialogBinding.tilFullName.visibility = View.GONE
        editProfileDialogBinding.clUpdateMobileNo.visibility = View.GONE
        editProfileDialogBinding.clChangePassword.visibility = View.GONE


    }
    private fun editUserName() {
        editProfileDialogBinding.ivAddProfilePhoto.visibility = View.GONE
        editProfileDialogBinding.tilEmail.visibility = View.GONE
        editProfileDialogBinding.tilFullName.visibility = View.VISIBLE
        editProfileDialogBinding.clUpdateMobileNo.visibility = View.GONE
        editProfileDialogBinding.clChangePassword.visibility = View.GONE


    }
    private fun editEmail() {
        editProfileDialogBinding.ivAddProfilePhoto.visibility = View.GONE
        editProfileDialogBinding.tilEmail.visibility = View.VISIBLE
        editProfileDialogBinding.tilFullName.visibility = View.GONE
        editProfileDialogBinding.clUpdateMobileNo.visibility = View.GONE
        editProfileDialogBinding.clChangePassword.visibility = View.GONE


    }
    private fun editMobile() {
        editProfileDialogBinding.ivAddProfilePhoto.visibility = View.GONE
        editProfileDialogBinding.tilEmail.visibility = View.GONE
        editProfileDialogBinding.tilFullName.visibility = View.GONE
        editProfileDialogBinding.clUpdateMobileNo.visibility = View.VISIBLE
        editProfileDialogBinding.clChangePassword.visibility = View.GONE

    }
    private fun changePassword() {
        editProfileDialogBinding.ivAddProfilePhoto.visibility = View.GONE
        editProfileDialogBinding.tilEmail.visibility = View.GONE
        editProfileDialogBinding.tilFullName.visibility = View.GONE
        editProfileDialogBinding.clUpdateMobileNo.visibility = View.GONE
        editProfileDialogBinding.clChangePassword.visibility = View.VISIBLE

    }

    /**
     * An INVISIBLE button receives no touches, so the update cannot be pressed again while a
     * request is running.
     */
    private fun showLoading() {
        editProfileDialogBinding.progressBar.visibility = View.VISIBLE
        editProfileDialogBinding.btnUpdateInfo.visibility = View.INVISIBLE
    }
    private fun hideLoading() {
        editProfileDialogBinding.progressBar.visibility = View.INVISIBLE
        editProfileDialogBinding.btnUpdateInfo.visibility = View.VISIBLE
        // a refused update leaves its fields editable again, as a successful one does
        editProfileDialogBinding.run { listOf(etEmail, etMobile, etFullName, etOldPass, etNewPass, etConfirmPassword) }.forEach { it.isEnabled = true }
    }

    /**
     * Only request code 3243 is handled; any other code goes only to super. Within it, a Uri is
     * resolved to a path asynchronously through handlePathOz. A thumbnail alone is saved to a
     * cache file. Otherwise a RESULT_OK reply means the photo was written to currentPhotoPath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


            if (requestCode==3243) {
                // A camera that wrote the photo may answer with an Intent carrying neither a Uri
                // nor a thumbnail: that is read as the photo file, as no Intent is.
                if(data!=null && (data.data != null || data.extras?.get("data") != null)) {
                    if (data.data == null) {
                        // The thumbnail is compressed as JPEG at quality 100 into cacheDir/images,
                        // which mkdirs creates if it is missing. The resulting file path becomes
                        // profileImage.
                        val bitmap: Bitmap = data.extras!!["data"] as Bitmap
                        val cachePath = File(requireActivity().cacheDir, "images")
                        cachePath.mkdirs()

                        val file = File.createTempFile("SHARE_", ".jpg",cachePath)
                        val stream = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()

                        profileImage = file.absolutePath
                        Utils.loadImage(
                            requireContext(),
                            profileImage,
                            editProfileDialogBinding.ivAddProfilePhoto
                        )
                    }
                    else {
                    val uri  = data.data!!
                    // The result arrives later in listener, which sets profileImage and the
                    // preview.
                    handlePathOz.getRealPath(uri)

                }
            }
                else if(resultCode == Activity.RESULT_OK) {
                    // decodeFile returns null for a file it can't decode, such as the empty file
                    // createTempFile leaves when nothing was written. In that case profileImage
                    // keeps its previous value.
                    val bitmap: Bitmap? = BitmapFactory.decodeFile(currentPhotoPath)
                    if (bitmap != null) {
                        profileImage = currentPhotoPath
                        Utils.loadImage(
                            requireContext(),
                            profileImage,
                            editProfileDialogBinding.ivAddProfilePhoto
                        )
                    }
                }

            }
    }

    /**
     * Declared as a property so it exists before onCreateView passes it to HandlePathOz.
     */
    private  val listener: HandlePathOzListener.SingleUri = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            if (tr != null) return // no path could be had for the picked file
            // This replaces any earlier pick.
            profileImage = pathOz.path
            Utils.loadImage(requireContext(),profileImage,editProfileDialogBinding.ivAddProfilePhoto)
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity is a HomeActivity.
        updateActivity = context as HomeActivity


    }
}
