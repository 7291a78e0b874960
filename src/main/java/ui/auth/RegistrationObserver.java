/*
 * Receives the outcome of the register request started by MultiActionClickListener. On success it
 * saves the returned user, opens RegistrationSucess and closes registration. On error it restores
 * the form and shows the server's message or a generic login error dialog. onSubscribe and
 * onComplete do nothing, so disposal is not tracked here.
 */
package ui.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.payment2.DialogUtils;

import account.ResponseMessage;
import auth.ErrorResponse;

import retrofit2.Response;

import com.google.gson.Gson;
import com.quavera.latinotv.ui.register.RegisterActivity;
import com.quavera.latinotv.ui.register.RegistrationSucess;

import java.io.IOException;
import java.util.Objects;

import observers.ResultObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

public final class RegistrationObserver implements ResultObserver {
    public final RegisterActivity activity;

    public RegistrationObserver(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        RegisterActivity registerActivity = this.activity;
        // The form and spinner are reset before any error branch, so the user can retry after
        // every failure.
        registerActivity.binding.formLayout.setVisibility(View.VISIBLE);
        registerActivity.binding.progressBar.setVisibility(View.GONE);
        // Errors other than an HttpException show the login error dialog.
        if (!(th instanceof HttpException)) {
            DialogUtils.showErrorLoginDialog(registerActivity);
            return;
        }
        Response<?> httpResponse = ((HttpException) th).response();
        // This check sits outside the try, so a missing response throws NullPointerException out
        // of onError instead of showing the dialog.
        Objects.requireNonNull(httpResponse);
        ResponseBody responseBody = httpResponse.errorBody();
        try {
            Gson gson = new Gson();
            // A null error body throws NullPointerException, a RuntimeException, so it also
            // reaches the dialog below.
            Objects.requireNonNull(responseBody);
            // The server's message is shown; a failure while reading or parsing it shows the login
            // error dialog.
            Toast.makeText(registerActivity, gson.fromJson(responseBody.string(), ErrorResponse.class).getMessage(), Toast.LENGTH_LONG).show();
        } catch (IOException | RuntimeException e) {
            DialogUtils.showErrorLoginDialog(registerActivity);
            return;
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Any emitted item that is not a ResponseMessage throws ClassCastException.
        ResponseMessage authResponse = (ResponseMessage) obj;
        RegisterActivity registerActivity = this.activity;
        // The user is saved before the success screen starts and registration finishes.
        registerActivity.repository.saveUser(authResponse);
        registerActivity.startActivity(new Intent(registerActivity, RegistrationSucess.class));
        registerActivity.finish();
    }
}
