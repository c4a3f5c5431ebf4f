/*
 * Base fragment that builds its view from a ViewBinding type argument instead of a layout id.
 * onCreateView runs prepareView, inflates the binding by reflection, stores its root as rootView
 * and then calls initView. Subclasses read the binding only between onCreateView and
 * onDestroyView. The fragment is registered on the app EventBus from onCreate to onDestroy. It
 * also tracks whether it is resumed and manages one reusable empty-state view.
 */
package com.jalvino.app.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.view.CommonEmptyView
import com.jalvino.app.data.event.NamiuEventAppOverdueSession
import com.jalvino.base.BaseApplication
import common.DensityUtil
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.BaseFragment

abstract class BindingFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Null before onCreateView and after onDestroyView; getBinding throws while it is null.
     */
    private var viewBinding : VB? = null

    val binding: VB
        @JvmName("binding") get() = getBinding()
    private var resumed: Boolean = false
    private var emptyView : CommonEmptyView? = null

    /**
     * Walks up from the runtime class to the direct subclass of BindingFragment and reads that
     * class's first generic argument. For class FooFragment : BindingFragment<FooBinding>(), the
     * result is FooBinding. That class's static inflate(LayoutInflater, ViewGroup?, boolean) is
     * then called with attachToParent = false, so the fragment system can attach the root itself.
     */
    private fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
        var clazz: Class<*> = javaClass
        while (clazz.superclass != BindingFragment::class.java) {
            clazz = clazz.superclass
        }
        val type = clazz.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalStateException("error NamiuBindingFragment createViewBinding check <VB : ViewBinding>")
        }
        val vbClass = type.actualTypeArguments[0] as Class<*>
        try {
            val method = vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            return method.invoke(null, inflater, parent, false) as VB
        } catch (e: Exception) {
            throw IllegalStateException("error NamiuBindingFragment createViewBinding check <VB : ViewBinding>")
        }
    }

    fun getBinding(): VB {
        return viewBinding ?: throw IllegalStateException("error NamiuBindingFragment getBinding is null")
    }

    /**
     * Final and 0 because the layout always comes from the binding.
     */
    final override fun getLayoutId(): Int {
        return 0
    }

    open fun showLoading() {
        showLoadingDialog(getString(R.string.namiu_string_loading))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering a class that has no @Subscribe method; onEventMainThread
        // below gives every subclass at least one.
        NamiuApplication.getEventBus().register(this);
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container : ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        prepareView(inflater, container)

        try {
            // A failure here is swallowed. getBinding on the next line then throws
            // IllegalStateException, so the fragment still fails to create its view.
            viewBinding = createViewBinding(inflater, container)
        } catch (_: Exception) {
        }

        rootView = getBinding().root

        initView()

        return rootView
    }

    override fun startActivity(intent: Intent) {
        startActivityWithAnim(intent, R.anim.namiu_anim_slide_in_right, R.anim.namiu_anim_slide_out_right)
    }

    fun startActivityWithAnim(intent: Intent?, enterAnim: Int, exitAnim: Int) {
        super.startActivity(intent!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventAppOverdueSession) {
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }


    override fun onDestroy() {
        NamiuApplication.getEventBus().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the empty view stops the fragment holding views after its view
        // hierarchy is gone. A later onCreateView inflates a new binding.
        viewBinding = null
        emptyView = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    protected abstract fun initView()

    protected fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(BaseApplication.getAppContext(), dp)
    }

    open fun prepareView(inflater: LayoutInflater, container: ViewGroup?) {
    }

    open fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Keeps a single CommonEmptyView. It is created and added on first use, re-added if it was
     * removed, and moved if it sits in a different container. It is then configured, made visible
     * and returned.
     */
    protected fun showEmptyView(
        containerView: ViewGroup,
        type: Int,
        message: String?,
        buttonTitle: String? = null,
        onButtonClickListener: View.OnClickListener? = null
    ): CommonEmptyView {
        var emptyView = this.emptyView
        if (emptyView == null) {
            emptyView = CommonEmptyView(activity)
            this.emptyView = emptyView
            addEmptyView(containerView)
        } else {
            val parent = emptyView.parent
            if (parent == null) {
                addEmptyView(containerView)
            } else if (parent !== containerView) {
                (parent as ViewGroup).removeView(emptyView)
                addEmptyView(containerView)
            }
        }
        emptyView
            .setEmptyType(type)
            .setMessage(message)
            .setButton(buttonTitle, onButtonClickListener)
            .visibility = View.VISIBLE
        return emptyView
    }

    private fun addEmptyView(containerView: ViewGroup) {
        // Added as the last child with MATCH_PARENT in both dimensions, so it draws above the
        // container's other children and fills the container.
        containerView.addView(
            emptyView, containerView.childCount,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Only detaches the view; the instance is kept for the next showEmptyView until onDestroyView
     * clears it.
     */
    protected fun removeEmptyView() {
        emptyView?.apply {
            parent?.apply { (this as ViewGroup).removeView(emptyView) }
        }
    }

    protected fun isPageResumed(): Boolean {
        return resumed
    }

    companion object
}
