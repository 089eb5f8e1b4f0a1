package ua.com.mivodex.ui.screens.common

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** A question image on the whole screen (the test's zoom); a tap closes it. */
class ImageDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = AppCompatImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra(IMAGE_URL_ARGUMENT_KEY)).into(image)
    }

    companion object {
        const val IMAGE_URL_ARGUMENT_KEY = "IMAGE_URL_ARGUMENT_KEY"
    }
}
