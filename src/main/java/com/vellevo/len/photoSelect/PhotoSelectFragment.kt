/*
 * Lets the user choose a photo for a personal or partner card from the camera or the gallery,
 * preview it under a mask, and then save or delete it. The view model is built from the
 * user-details repository and the card type passed in the navigation args. Its user-details
 * LiveData fills in the card image, the name and any stored photo. Both pickers end in
 * photoSelected, which marks the photo as changed and shows the OK and delete buttons. OK renders
 * the masked view to a bitmap, saves it, and writes the returned URI into the loaded details
 * before saving them.
 */
package com.vellevo.len.photoSelect

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.databinding.FragmentPhotoSelectBinding
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import java.io.File
import kotlin.math.abs

class PhotoSelectFragment : BaseFragment(R.layout.fragment_photo_select) {

    /**
     * Created lazily on first access, so args are only read then, once the fragment has its
     * arguments.
     */
    private val photoSelectViewModel: PhotoSelectViewModel by viewModels {
        PhotoSelectViewModelFactory(lenApplication.userDetailsRepository, args.personalCardType)
    }

    private val args: PhotoSelectFragmentArgs by navArgs()

    /**
     * Casts _binding, which setupBinding assigns, so reading this before setupBinding has run
     * throws.
     */
    private val binding: FragmentPhotoSelectBinding
        get() = _binding as FragmentPhotoSelectBinding

    /**
     * If createTmp returns null, nothing is launched. The URI is stored before launch because the
     * TakePicture result only reports success, not where the image went.
     */
    private fun startCameraImagePicker() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        val photoFile: File? = ImageUtils.createTmp(mContext)

        photoFile?.let { file ->
            FileProvider.getUriForFile(mContext, mContext.packageName +".fileprovider", file)?.let { uri ->
                savedPhotoUri = uri
                takePicture.launch(uri)
            }
        }
    }

    private var savedPhotoUri: Uri? = null;
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        photoTakenFromCamera(it)
    }

    private val selectFromGallery = registerForActivityResult(ActivityResultContracts.GetContent()) {
        photoSelectedFromGallery(it)
    }

    /**
     * Stays null until the observer fires; while it is null, OK and delete skip saving details but
     * still close.
     */
    private var loadedUserDetails: UserDetails? = null

    init {
        hideBottomBanner = true
    }

    override fun setupView(view: View) {
        super.setupView(view)

        // OK stays hidden until a new photo is picked; delete also appears when a stored photo is
        // found.
        binding.okButton.visibility = View.GONE

        binding.deleteButton.visibility = View.GONE

        binding.okButton.setOnClickListener {
            okButtonTapped()
        }
        binding.galleryButton.setOnClickListener {
            galleryButtonTapped()
        }
        binding.cameraButton.setOnClickListener {
            cameraButtonTapped()
        }

        binding.deleteButton.setOnClickListener {
            deleteButtonTapped()
        }

        binding.selectedImageView.clipToOutline = true
        binding.personalCardImageView.clipToOutline = true

        // If the drawable can't be loaded, the mask is null.
        binding.selectedImageView.maskBitmap = ResourcesCompat.getDrawable(resources, R.drawable.photomask, null)?.toBitmap()

        photoSelectViewModel.userDetailsLive.observe(viewLifecycleOwner) { userDetails ->
            userDetailsLoaded(userDetails)
        }
    }

    private fun cameraButtonTapped() {
        startCameraImagePicker()
    }

    private fun deleteButtonTapped() {

        val msg = getString(R.string.PHOTOSELECT_CONFIRMBOX_DO_YOU_WANT_TO_DELETE_PICTURE)
        val msgCancel = getString(R.string.CANCEL)
        val msgOK = getString(R.string.PHOTOSELECT_CONFIRMBOX_OK_DELETE_PICTURE)

        // Only confirming the dialog deletes; cancelling leaves everything unchanged.
        Common.confirmDialog(mContext, msg, "", msgCancel, null, msgOK) {
            realDelete()
        }
    }

    private fun galleryButtonTapped() {
        startGalleryImagePicker()
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentPhotoSelectBinding.bind(view)
    }

    private fun okButtonTapped() {

        // With no new photo, OK just closes the fragment.
        if(photoSelectViewModel.photoChanged) {
            // closeFragment is called outside this callback, so closing does not wait for the
            // callback to run.
            photoSelectViewModel.savePhoto(mContext, binding.selectedImageView.customDrawToBitmap(true)) { uriString ->
                when(photoSelectViewModel.personalCardType) {
                    PersonalCardType.PERSONAL -> {
                        loadedUserDetails?.personalPhotoUri = uriString;
                    }
                    PersonalCardType.PARTNER -> {
                        loadedUserDetails?.partnerPhotoUri = uriString;
                    }

                    else -> {}
                }
                // The details are saved for every card type, including types whose URI was not set
                // above.
                loadedUserDetails?.let {
                    photoSelectViewModel.save(it)
                }
            }
        }
        closeFragment()
    }

    private fun photoSelected(uri: Uri) {

        binding.deleteButton.visibility = View.VISIBLE

        // The flag is kept in the view model, so it outlives a configuration change of the view.
        photoSelectViewModel.photoChanged = true

        binding.selectedImageView.isEnabled = true
        // Glide loads the image asynchronously into the view.
        Glide.with(this).load(uri).into(binding.selectedImageView)
        binding.okButton.visibility = View.VISIBLE
    }

    private fun photoSelectedFromGallery(uri: Uri?) {
        uri?.let {
            photoSelected(it)
        }
    }

    private fun photoTakenFromCamera(success: Boolean) {
        // A false result, such as a cancelled capture, leaves the preview and savedPhotoUri as
        // they were.
        if(success) {
            savedPhotoUri?.let { uri ->
                photoSelected(uri)
            }
        }
    }

    /**
     * Deletes the photo file, clears it from the details for this card type, saves, and closes.
     */
    private fun realDelete() {
        photoSelectViewModel.deletePhoto(mContext)
        loadedUserDetails?.removePhoto(photoSelectViewModel.personalCardType)
        loadedUserDetails?.let {
            photoSelectViewModel.save(it)
        }

        closeFragment()
    }

    private fun startGalleryImagePicker() {
        selectFromGallery.launch("image/*")
    }

    private fun userDetailsLoaded(userDetails: UserDetails?) {
        loadedUserDetails = userDetails

        // For male users the two card drawables swap and the view is mirrored. abs(...) * -1 keeps
        // scaleX negative even when this runs twice: 1 becomes -1, and -1 stays -1. The female
        // branches never reset scaleX. A null sex matches no branch, so the card is left
        // unchanged.
        if(userDetails?.sex == UserSex.MALE && args.personalCardType == PersonalCardType.PERSONAL) {
            binding.personalCardImageView.setImageResource(R.drawable.card_102_clear)
            binding.personalCardImageView.scaleX = abs(binding.personalCardImageView.scaleX) * -1
        } else if(userDetails?.sex == UserSex.MALE && args.personalCardType == PersonalCardType.PARTNER) {
            binding.personalCardImageView.setImageResource(R.drawable.card_101_clear)
            binding.personalCardImageView.scaleX = abs(binding.personalCardImageView.scaleX) * -1
        } else if(userDetails?.sex == UserSex.FEMALE && args.personalCardType == PersonalCardType.PERSONAL) {
            binding.personalCardImageView.setImageResource(R.drawable.card_101_clear)
        } else if(userDetails?.sex == UserSex.FEMALE && args.personalCardType == PersonalCardType.PARTNER) {
            binding.personalCardImageView.setImageResource(R.drawable.card_102_clear)
        }

        binding.nameTextView.text = if (photoSelectViewModel.personalCardType == PersonalCardType.PERSONAL) userDetails?.name else userDetails?.partnerName

        // The stored photo is shown only if photoBitmap returns one; OK stays hidden because
        // photoChanged is still false.
        userDetails?.let { userDetails ->
            userDetails.photoBitmap(mContext , photoSelectViewModel.personalCardType)?.let { bm ->
                binding.deleteButton.visibility = View.VISIBLE
                binding.selectedImageView.setImageBitmap(bm)
            }
        }
    }

    companion object {
        // Static bridges for the Java observer / click dispatchers.
        @JvmStatic
        fun onOkButtonClick(fragment: PhotoSelectFragment, view: View?) {
            fragment.okButtonTapped()
        }

        @JvmStatic
        fun onDeleteButtonClick(fragment: PhotoSelectFragment, view: View?) {
            fragment.deleteButtonTapped()
        }

        /**
         * Invokes the callback with value; its return value is discarded.
         */
        @JvmStatic
        fun invokeSetupViewCallback(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
