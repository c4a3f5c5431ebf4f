package com.jalvino.app.ui.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvino.app.base.NamiuActivity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.databinding.GiftPlayerBinding
import java.net.URL
import java.util.Locale

/**
 * Plays one gift animation full screen. It closes when playback finishes or when the screen is
 * tapped.
 */
class NamiuGiftPlayerActivity : NamiuActivity() {

    private lateinit var binding: GiftPlayerBinding

    private val parser = SVGAParser.shareParser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        binding = GiftPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.animationView.clearsAfterStop = true
        binding.animationView.callback = object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}

            override fun onPause() {}

            override fun onFinished() {
                this@NamiuGiftPlayerActivity.finish()
            }

        }

        val animationUrl = intent.getStringExtra("animationUrl")
        // With no URL nothing plays, and the screen stays until tapped.
        if (animationUrl != null) {
            playGiftAnimation(animationUrl)
        }

        binding.root.setOnClickListener {
            finish()
        }

    }



    override fun finish() {
        super.finish()
        // The screen closes with no exit animation.
        overridePendingTransition(0, 0)
    }

    private fun playGiftAnimation(animationUrl: String) {
        val callback = object : SVGAParser.ParseCompletion {
            override fun onError() {
                finish()
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Loading may complete after the screen has closed, so a finishing screen gets
                // nothing. loops = 1 plays once, letting onFinished close it.
                if (!isFinishing()) {
                    binding.animationView.videoItem = videoItem
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.loops = 1
                    binding.animationView.startAnimation()
                }
            }
        }

        if (animationUrl.lowercase(Locale.getDefault()).startsWith("http://") || animationUrl.lowercase(
                Locale.getDefault()
            ).startsWith("https://")
        ) {
            this.parser.decodeFromURL(URL(animationUrl), callback)
        } else {
            this.parser.decodeFromAssets(animationUrl, callback)
        }
    }


    companion object NamiuGiftPlayerCompanion {
        fun startGiftPlayer(context: Context, animationUrl: String) {
            val intent = Intent(context, NamiuGiftPlayerActivity::class.java);
            intent.putExtra("animationUrl", animationUrl);
            context.startActivity(intent);
        }
    }
}
