package com.jalvino.base.ui;

import android.app.ProgressDialog;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** The common library's activity: the requests it starts end with it. */
public class BaseActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SparseArray<PermissionCallback> permissionCallbacks = new SparseArray<>();
    private ProgressDialog progressDialog;

    /** The answer to a permission request made through requestPermissions(..., callback). */
    public interface PermissionCallback {
        void onResult(String[] permissions, int[] grantResults);
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /** One progress dialog at a time: a second call changes its message. */
    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Asks for the permissions; the callback gets the answer of this request code. */
    public void requestPermissions(String[] permissions, int requestCode, PermissionCallback callback) {
        permissionCallbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = permissionCallbacks.get(requestCode);
        if (callback != null) {
            permissionCallbacks.remove(requestCode);
            callback.onResult(permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        disposables.clear();
        super.onDestroy();
    }
}
