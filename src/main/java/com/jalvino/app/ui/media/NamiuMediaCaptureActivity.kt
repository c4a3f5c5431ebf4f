package com.jalvino.app.ui.media

import com.jalvino.app.base.NamiuActivity

/**
 * The camera screen for taking a picture or a video. Only its type is read here: promotional
 * calls are not shown over it.
 */
class NamiuMediaCaptureActivity : NamiuActivity()
