package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads [url] into [view]; null clears it. */
fun loadAvatar(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

/** Loads [url] into [view] and tells [onResult] whether it loaded, posted to the view so that it may start another load. */
fun loadPreview(view: ImageView, url: String?, onResult: (Boolean) -> Unit) {
    Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            view.post { onResult(false) }
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            view.post { onResult(true) }
            return false
        }
    }).into(view)
}
