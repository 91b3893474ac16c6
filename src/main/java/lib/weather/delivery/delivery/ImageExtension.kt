/*
 * Saves a bitmap as a PNG into the shared DCIM gallery, or shares it through a system chooser. On
 * Android Q and later, saving goes through MediaStore: a pending entry is inserted, filled, and
 * then published, or deleted if writing fails. On older releases, the file is written straight to
 * external storage once write permission is granted, and the media scanner is told about it.
 * Sharing writes a single cache file and hands it out through a FileProvider URI with a read
 * grant.
 */
@file:JvmName("ImageExtension")

package lib.weather.delivery.delivery

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.callalin.delivery.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import lib.page.core.util.CLog

internal fun View.saveBitmap(bitmap: Bitmap){
    // Cleared here and set back at the end of the method, so the view is disabled while the image
    // is written.
    isEnabled = false
    CLog.d("JDOE", "ImageExtension 실행")
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){

        // The name is made unique by the clock, e.g. 1700000000000 ms gives
        // "sampleapp1700000000000.png".
        val fileName = "sampleapp${System.currentTimeMillis()}.png"

        val values = ContentValues()
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // IS_PENDING 1 keeps the new entry hidden from other apps until its bytes are written. It
        // is reset to 0 after the write succeeds.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)

        // insert may return null. In that case nothing is written, no toast is shown and there is
        // no row to delete.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var saved = false

        try {

            if(uri != null)
            {
                val image = context.contentResolver.openFileDescriptor(uri, "w", null)

                if(image != null)
                {
                    image.use {
                        // If compress returns false, an IOException is thrown and caught below.
                        // saved then stays false, so the pending row is removed.
                        FileOutputStream(it.fileDescriptor).use { fos ->
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw IOException("compress failed")
                        }
                    }


                    // Clearing first means the update changes only IS_PENDING and leaves the name,
                    // path and type as inserted.
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(uri, values, null, null)
                    saved = true
                }

            }
        } catch(e: FileNotFoundException){
            e.printStackTrace()
        } catch (e: IOException){
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On failure after a successful insert, the pending row is deleted so no empty gallery
        // entry is left behind.
        if (saved) {
            Toast.makeText(context, resources.getString(R.string.txt_image_save), Toast.LENGTH_SHORT).show()
        } else if (uri != null) {
            context.contentResolver.delete(uri, null, null)
        }
    }else{
        val permissionCheckWrite = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permissionCheckWrite == PackageManager.PERMISSION_GRANTED){

            val fileName = "${System.currentTimeMillis()}.png"

            // Written under the external storage root into DCIM/imageSave, which is not the same
            // relative path used by the MediaStore branch.
            val path =  Environment.getExternalStorageDirectory().absolutePath + "/DCIM/imageSave"
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            var saved = false
            try{
                val file = File(dir.toString() + "/" + fileName)
                file.createNewFile()

                FileOutputStream(file).use { fos ->
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw IOException("compress failed")
                }

                // The scan broadcast makes the new file visible to gallery apps.
                context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                saved = true

            } catch(e: FileNotFoundException){
                e.printStackTrace()
            } catch (e: IOException){
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (saved) Toast.makeText(context, resources.getString(R.string.txt_image_save), Toast.LENGTH_SHORT).show();
        }
        else{
            // Without permission, nothing is saved in this call. It only requests both storage
            // permissions with request code 1.
            val permission_list = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(context as Activity, permission_list, 1)
        }

    }

    isEnabled = true
}


internal fun View.shareBitmap(bitmap: Bitmap){
    val dir = File(context?.getExternalCacheDir(), "my_images/")
    dir.mkdirs()
    // The file name is fixed, so each share overwrites the previous image in the cache.
    val shareImage = File(dir, "tmtm.png")
    try {
        FileOutputStream(shareImage).use { fos ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos)) throw IOException("compress failed")
            fos.flush()
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        // If the write fails, the method returns without starting a share.
        return
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }
    // The authority is the package name plus ".provider". It must match a FileProvider declared in
    // the manifest whose paths cover the external cache dir.
    val uriFile = FileProvider.getUriForFile(context, context.applicationContext?.packageName.toString() + ".provider", shareImage)
    val intent = Intent(Intent.ACTION_SEND)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The read grant lets the receiving app open the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_STREAM, uriFile)
    intent.type = "image/png"
    context.startActivity(Intent.createChooser(intent, "Share with"))
}
