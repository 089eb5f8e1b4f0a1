package ua.com.mivodex.ui.screens.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import ua.com.mivodex.ui.views.CustomZoomImageView

/** A question image on the whole screen, zoomed by pinch or double tap (the test's zoom); a tap closes it. */
class ImageDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = CustomZoomImageView(this, null).apply {
            setOnClickListener { finish() }
        }
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra(IMAGE_URL_ARGUMENT_KEY)).into(image)
    }

    companion object {
        const val IMAGE_URL_ARGUMENT_KEY = "IMAGE_URL_ARGUMENT_KEY"
    }
}
