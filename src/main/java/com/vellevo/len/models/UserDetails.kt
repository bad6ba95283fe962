/*
 * Holds the user's and the partner's profile, with dates serialized as strings and photos kept as
 * URI strings. The photo methods pick the personal or partner URI by card type, then load and mask
 * the image, copy the file or clear the URI. check validates the profile, and logParams reduces it
 * to coarse values for logging.
 */
package com.vellevo.len.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.vellevo.len.R
import com.vellevo.len.common.FileUtils
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.database.DateSerializer
import com.vellevo.len.extensions.dateFromString
import java.net.URI
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Both dates default to 1980-01-01 and both photo URIs to null, so a default instance fails check
 * because its name is empty.
 */
@Serializable
data class UserDetails(val id:Int = 0,
                       var name:String = "",
                       @Serializable(with = DateStringSerializer::class)
                       var birthDate: Date = dateFromString("1980-01-01"),
                       var sex:UserSex = UserSex.FEMALE,
                       var relationshipStatus: RelationshipStatus = RelationshipStatus.NOT_SELECTED,
                       var partnerName:String = "",
                       @Serializable(with = DateStringSerializer::class)
                       var partnerBirthDate: Date = dateFromString("1980-01-01"),
                       var personalPhotoUri:String? = null,
                       var partnerPhotoUri:String? = null){
    /**
     * Returns null when the chosen URI is null, when the bitmap cannot be loaded or when the mask
     * drawable is missing; otherwise it returns the photo masked by the photomask resource.
     */
    fun photoBitmap(context: Context, personalCardType:PersonalCardType):Bitmap? {
        var photoUriString:String? = null
        when (personalCardType){
            PersonalCardType.PERSONAL -> photoUriString = personalPhotoUri
            PersonalCardType.PARTNER -> photoUriString = partnerPhotoUri
            else -> {null}
        }
        if (photoUriString !=null){
            val uri = Uri.parse(photoUriString)
            val bitmap = ImageUtils.loadBitmapFromUri(context, uri)
            // The return inside let exits photoBitmap itself, so reaching the next return means a
            // load gave null.
            bitmap?.let { loaded ->
                val mask:Drawable? = ContextCompat.getDrawable(context, R.drawable.photomask)
                mask?.let {
                    return ImageUtils.applyMask(loaded, it.toBitmap())
                }
            }
            return null
        }
        else{
            return null
        }
    }

    /**
     * A non-empty name and a selected status are required; DREAM_ABOUT_SOMEONE and HAVE_PARTNER
     * also need a partner name. HAVE_PARTNER with an empty partnerName gives false.
     */
    fun check():Boolean{
        var nameOk = name.isNotEmpty()
        var statusOk = (relationshipStatus != RelationshipStatus.NOT_SELECTED)
        if (relationshipStatus == RelationshipStatus.DREAM_ABOUT_SOMEONE){
            statusOk = partnerName.isNotEmpty()
        }
        if (relationshipStatus == RelationshipStatus.HAVE_PARTNER){
            statusOk = partnerName.isNotEmpty()
        }
        return nameOk && statusOk
    }

    /**
     * Any card type other than PERSONAL reads the partner URI. A null or empty URI returns null
     * without copying; otherwise FileUtils.copyFileUri's result is returned.
     */
    fun copyPhoto(context: Context, personalCardType:PersonalCardType, newName:String):String?{
        var photoUriString:String? = null
        if (personalCardType == PersonalCardType.PERSONAL){
            photoUriString = personalPhotoUri
        }
        else{
            photoUriString = partnerPhotoUri
        }
        var fileName:String? = null
        if (photoUriString != null && photoUriString.isNotEmpty()){
            val photoUri = URI(photoUriString)
            fileName = FileUtils.copyFileUri(context, photoUri, newName)
        }
        return fileName
    }

    // The id is not part of the comparison.
    override fun equals(other: Any?): Boolean {
        // Photo URIs are compared as plain strings.
        if (other is UserDetails){
            return name == other.name &&
                    birthDate == other.birthDate &&
                    personalPhotoUri == other.personalPhotoUri &&
                    partnerName == other.partnerName &&
                    partnerBirthDate == other.partnerBirthDate &&
                    partnerPhotoUri == other.partnerPhotoUri &&
                    sex == other.sex &&
                    relationshipStatus == other.relationshipStatus
        }
        return false
    }

    /**
     * Holds no names or dates: sex as M or F, status as a fixed label, age, and whether each photo
     * URI is non-empty.
     */
    fun logParams():List<Pair<String, Any?>>{
        val sexString = when (sex){
            UserSex.MALE -> {"M"}
            UserSex.FEMALE -> {"F"}
        }
        val relationShipString = when (relationshipStatus){
            RelationshipStatus.DONTHAVE_PARTNER -> { "DontHavePartner" }
            RelationshipStatus.DREAM_ABOUT_SOMEONE -> { "DreamAboutSomeone" }
            RelationshipStatus.HAVE_PARTNER -> { "HavePartner" }
            else -> { "NotSelected" }
        }
        val havePhoto = (personalPhotoUri?.isNotEmpty() == true)
        val havePartnerPhoto = (partnerPhotoUri?.isNotEmpty() == true)
        // Age in whole 365-day years
        val age = (Date().time - birthDate.time) / (365L * 24 * 3600 * 1000)
        // Integer division truncates, so 3652 days since birth gives age 10.
        return listOf(Pair("sex", sexString),
            Pair("relationshipStatus", relationShipString),
            Pair("age", age.toInt()),
            Pair("personalPhoto", havePhoto),
            Pair("partnerPhoto", havePartnerPhoto))
    }

    /**
     * Other card types change nothing; only the URI string is cleared, and no file is touched.
     */
    fun removePhoto(personalCardType: PersonalCardType){
        if (personalCardType == PersonalCardType.PERSONAL){
            personalPhotoUri = null
        }
        else if (personalCardType == PersonalCardType.PARTNER){
           partnerPhotoUri = null
        }
    }

}
