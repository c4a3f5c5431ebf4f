package avatar

import app.databinding.FillUserinfoBinding
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.ui.login.NamiuFillProfileActivity

/**
 * The second step of the first profile: the nickname (and the avatar, which stays unset here).
 * Next keeps what was typed, skip keeps the server's default name; both submit the profile.
 */
class AvatarUploadFragment : BindingFragment<FillUserinfoBinding>() {

    private val fillProfileActivity
        get() = requireActivity() as NamiuFillProfileActivity

    override fun initView() {
        binding.back.setOnClickListener { fillProfileActivity.onBackPressed() }
        binding.inputView.setText(fillProfileActivity.nickname)
        binding.next.setOnClickListener {
            fillProfileActivity.nickname = binding.inputView.text.toString().trim()
            fillProfileActivity.submitProfile()
        }
        binding.skip.setOnClickListener {
            fillProfileActivity.nickname = ""
            fillProfileActivity.submitProfile()
        }
    }
}
