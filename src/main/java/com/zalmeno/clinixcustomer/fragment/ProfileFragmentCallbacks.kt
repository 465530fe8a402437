package com.zalmeno.clinixcustomer.fragment

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.nabinbhandari.android.permissions.PermissionHandler
import java.io.File
import java.io.IOException

/**
 * ProfileFragment's answer to its permission check: nothing to do either way, as on the other
 * screens that pick images.
 */
class OnCreateViewPermissionHandler : PermissionHandler() {
    override fun onGranted() {
    }
}

/**
 * Camera choice of ProfileFragment's image picker. The photo is written to a new file whose path
 * onActivityResult reads back (request code 3243).
 */
class ImagePickerCameraCallback(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(fragment.requireActivity().packageManager)?.also {
            val photoFile: File? = try {
                fragment.createImageFile()
            } catch (ex: IOException) {
                null
            }
            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    "com.zalmeno.clinixcustomer.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                fragment.startActivityForResult(takePictureIntent, 3243)
            }
        }
    }
}

/**
 * Gallery choice of ProfileFragment's image picker: a document picker for one image, resolved to a
 * path in onActivityResult (request code 3243).
 */
class ImagePickerGalleryCallback(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        fragment.startActivityForResult(intent, 3243)
    }
}

/**
 * After an OTP is sent, the "get OTP" link comes back two minutes later, as the other OTP screens
 * offer their resend.
 */
class GetOtpCountdownTimer(private val fragment: ProfileFragment) : CountDownTimer(120000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.editProfileDialogBinding.tvGetOtp.visibility = View.VISIBLE
    }
}
