/*
 * Gives a fragment its layout from getLayoutId, sends loading-dialog calls to the host activity
 * when that activity is a BaseActivity, and holds Rx subscriptions until onDestroy clears them.
 * onResume and onHiddenChanged both lead to onVisible, so a subclass refreshes whether it comes
 * into view by resuming or by being shown again with show().
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvino.base.ui.BaseActivity;
import com.jalvino.http.rsp.CommonRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import utils.ToastUtils;

/** The common library's fragment: a layout, a loading dialog, and requests that end with it. */
public class BaseFragment extends Fragment {
    protected View rootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 0 names no layout; each subclass that has a view overrides this, because onCreateView
     * inflates whatever it returns.
     */
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    public void showLoadingDialog(String message) {
        // A detached fragment has a null activity, and instanceof on null is false, so nothing
        // happens then.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(message);
        }
    }

    public void stopProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).stopProgressDialog();
        }
    }

    /** True, with the server's message shown, when the answer is no success. */
    public boolean checkError(CommonRsp<?> rsp) {
        // A null answer counts as an error, but its toast text is null, which showText skips; code
        // 500 with a message toasts that message and returns true.
        if (rsp == null || rsp.code != 0) {
            ToastUtils.showText(rsp == null ? null : rsp.msg);
            return true;
        }
        return false;
    }

    /** Resumed and not hidden: the page the user looks at. */
    public boolean isFragmentVisible() {
        return isResumed() && !isHidden();
    }

    /** Each time the fragment comes into view. */
    public void onVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with hide() still resumes with its activity, so this check keeps
        // onVisible for the page that is really shown.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown while paused gets its onVisible later, from onResume.
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    public int getColorValue(int colorRes) {
        return requireContext().getColor(colorRes);
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes each subscription before the view goes, so no answer reaches a destroyed
        // fragment, yet the container stays usable.
        disposables.clear();
        super.onDestroy();
    }
}
