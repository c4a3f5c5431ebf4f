package avatar

import android.app.Activity
import android.content.Intent
import app.databinding.FillUserinfoBinding
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.ImagePickerHelper
import com.jalvino.app.ui.login.NamiuFillProfileActivity
import image.ImageLoader

/**
 * The second step of the first profile: the avatar and the nickname.
 * A tap on the avatar or its badge picks one picture, which is uploaded and becomes the avatar.
 * Next keeps what was typed, skip keeps the server's default name; both submit the profile.
 */
class AvatarUploadFragment : BindingFragment<FillUserinfoBinding>() {
    companion object {
        private const val REQUEST_PICK_AVATAR = 101
    }

    private val fillProfileActivity
        get() = requireActivity() as NamiuFillProfileActivity

    override fun initView() {
        binding.back.setOnClickListener { fillProfileActivity.onBackPressed() }
        binding.inputView.setText(fillProfileActivity.nickname)
        fillProfileActivity.avatarImage?.let { showAvatar(it.url) }
        binding.head.setOnClickListener { ImagePickerHelper.pickSingleImageFragment(this, REQUEST_PICK_AVATAR, false) }
        binding.headCarmera.setOnClickListener { binding.head.performClick() }
        binding.next.setOnClickListener {
            fillProfileActivity.nickname = binding.inputView.text.toString().trim()
            fillProfileActivity.submitProfile()
        }
        binding.skip.setOnClickListener {
            fillProfileActivity.nickname = ""
            fillProfileActivity.submitProfile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK) {
            fillProfileActivity.uploadPickedImage(data) {
                fillProfileActivity.avatarImage = it
                showAvatar(it.url)
            }
        }
    }

    private fun showAvatar(url: String) {
        ImageLoader.loadAvatar(url, binding.head, dpToPx(96f), dpToPx(96f))
    }
}
