/*
 * Base for screen view models that share loading and dialog state with the UI through LiveData and
 * own a lazily built coroutine scope. Callers bracket work with showLoading and hideLoading.
 * Failures go through showErrorDialog, which turns each known error kind into a SimpleDialogModel
 * and posts it, with its close callback, through showDialog. validateSession guards calls that
 * need a stored token. onCleared cancels the scope so coroutines started on it stop with the view
 * model. Static helpers read subscription and review state from SharedPrefs.
 */
package app.survey;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.datastore.MultiLambda;

import app.dialog.SingletonFactory;

import ua.com.mivodex.MivoDex;
import ua.com.mivodex.R;
import ua.com.mivodex.models.SimpleDialogModel;
import ua.com.mivodex.repository.base.ErrorCode;
import ua.com.mivodex.repository.base.Repository;
import ua.com.mivodex.repository.prefs.SharedPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.text.StringsKt;

import app.common.Event;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseViewModel extends ViewModel {
    public final Lazy dataFlow = LazyKt.lazy(SingletonFactory.scopeTwo);
    /**
     * Lazily built scope object; getScope casts it to CoroutineScope, so the first getScope call
     * creates it.
     */
    public final Lazy stateFlow = LazyKt.lazy(new MultiLambda(this, 12));
    /**
     * Starts at FALSE so observers see a defined state before any request; showLoading and
     * hideLoading post to it.
     */
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    /**
     * Starts with no value; showDialog posts an Event wrapping the dialog model and its close
     * callback.
     */
    public final MutableLiveData dialogState = new MutableLiveData();
    public static Object emitCollected(Flow flow, Object value, kotlin.coroutines.Continuation continuation) {
        if (flow instanceof FlowCollector) {
            Object emitted = ((FlowCollector) flow).emit(value, continuation);
            // The suspension marker is passed back so the caller suspends; otherwise Unit.
            // Flows that are not FlowCollector receive nothing.
            return emitted == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitted : kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
    public static boolean isSubscribed() {
        SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
        return sharedPrefs.getSubscriptionStatus();
    }
    /**
     * Unlike the post-based setters below, setValue delivers synchronously and must be called on
     * the main thread.
     */
    public static void setValue(MutableLiveData liveData, Object value) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        liveData.setValue(value);
    }
    /**
     * Shows the error dialog with the shared DismissLambda instance as its close callback.
     */
    public static void showError(BaseViewModel baseViewModel, Repository.Resource.MivoDexError mivoDexError) {
        baseViewModel.showErrorDialog(mivoDexError, DismissLambda.INSTANCE);
    }
    public static boolean shouldAskForReview() {
        SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
        // 2592000000 ms is 30 days. A first ask needs at least 5 results and no earlier ask
        // (timestamp 0). A repeat needs an earlier ask over 30 days ago, so last asked 31 days
        // back gives true whatever the result count. A user who reviewed the app is never asked.
        boolean firstAsk = sharedPrefs.getUserResultCount() >= 5 && sharedPrefs.getLastTimeAskedForReview() == 0;
        boolean askAgain = sharedPrefs.getLastTimeAskedForReview() != 0 && System.currentTimeMillis() - sharedPrefs.getLastTimeAskedForReview() > 2592000000L;
        return (firstAsk || askAgain) && !sharedPrefs.getUserReviewedApp();
    }

    @Override
    public void onCleared() {
        // getScope creates the scope here if it was never used, so a fresh scope may be built only
        // to be cancelled.
        CoroutineScope stateFlowScope = getScope();
        if (CoroutineScopeKt.isActive(stateFlowScope)) {
            CoroutineScopeKt.cancel(stateFlowScope, "canceled while view model's clean procedure", null);
        }
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) stateFlow.getValue();
    }

    public final void hideLoading() {
        MutableLiveData loadingState = this.loadingState;
        Intrinsics.checkNotNullParameter(loadingState, "<this>");
        // Requests end on background threads, so the value is posted to the main thread.
        loadingState.postValue(Boolean.FALSE);
    }

    /**
     * Returns true when a non-blank token is stored. Otherwise it clears session info, hands a
     * lambda running clearAnswersSuspend to d0_2.v with the view model scope, and returns false
     * without waiting for that work.
     */
    public final boolean validateSession() {
        SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
        String token = sharedPrefs.getToken();
        // A null or blank token counts as missing.
        boolean missingToken = token == null || StringsKt.isBlank(token);
        if (missingToken) {
            sharedPrefs.clearSessionInfo();
            CoroutineScope stateFlowScope = getScope();
            Function2<CoroutineScope, Continuation<? super Unit>, Object> clearAnswers = (scope, cont) -> ClearAnswersSuspendKt.clearAnswersSuspend(cont);
            d0_2.v(stateFlowScope, null, clearAnswers, 3);
        }
        return !missingToken;
    }

    public final void showErrorDialog(Repository.Resource.MivoDexError error, Function1 onDialogClosed) {
        MivoDex application;
        SimpleDialogModel model;
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(onDialogClosed, "onDialogClosed");
        // Each known error kind maps to a dialog tag and text; any other error returns early, so
        // no dialog is posted and onDialogClosed is never invoked.
        if (error instanceof Repository.Resource.MivoDexError.ApiError) {
            ErrorCode errorCode = ((Repository.Resource.MivoDexError.ApiError) error).getErrorCode();
            // An ApiError without a code falls back to DEFAULT_ERROR_CODE, so the dialog still
            // gets a tag and message.
            if (errorCode == null) {
                errorCode = ErrorCode.DEFAULT_ERROR_CODE;
            }
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            // The enum constant's name becomes the dialog tag, giving each API error code its own
            // tag, while its message resource supplies the description.
            String tag = errorCode.name();
            application = MivoDex.instance;
            String title = com.android.billingclient.api.d0_2.h(R.string.api_error_dialog_title, "getString(...)");
            String description = application.getString(errorCode.getErrorMessageResId());
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            String okText = com.android.billingclient.api.d0_2.h(R.string.api_error_dialog_ok, "getString(...)");
            model = new SimpleDialogModel(tag, title, description, "", okText, null);
        } else if (Intrinsics.areEqual(error, Repository.Resource.MivoDexError.UnknownError.INSTANCE)) {
            application = MivoDex.instance;
            String title = com.android.billingclient.api.d0_2.h(R.string.unknown_error_dialog_title, "getString(...)");
            String description = com.android.billingclient.api.d0_2.h(R.string.unknown_error_dialog_description, "getString(...)");
            String okText = com.android.billingclient.api.d0_2.h(R.string.unknown_error_dialog_ok, "getString(...)");
            model = new SimpleDialogModel("UNKNOWN_ERROR_DIALOG_TAG", title, description, "", okText, null);
        } else if (Intrinsics.areEqual(error, Repository.Resource.MivoDexError.NetworkError.INSTANCE)) {
            application = MivoDex.instance;
            String title = com.android.billingclient.api.d0_2.h(R.string.no_internet_dialog_title, "getString(...)");
            String description = com.android.billingclient.api.d0_2.h(R.string.no_internet_dialog_description, "getString(...)");
            String okText = com.android.billingclient.api.d0_2.h(R.string.no_internet_dialog_ok, "getString(...)");
            model = new SimpleDialogModel("NO_INTERNET_DIALOG_TAG", title, description, "", okText, null);
        } else if (Intrinsics.areEqual(error, Repository.Resource.MivoDexError.ServerIsNotReachable.INSTANCE)) {
            application = MivoDex.instance;
            String title = com.android.billingclient.api.d0_2.h(R.string.server_is_not_reachable_dialog_title, "getString(...)");
            String description = com.android.billingclient.api.d0_2.h(R.string.server_is_not_reachable_dialog_description, "getString(...)");
            String okText = com.android.billingclient.api.d0_2.h(R.string.server_is_not_reachable_dialog_ok, "getString(...)");
            model = new SimpleDialogModel("SERVER_IS_NOT_REACHABLE", title, description, "", okText, null);
        } else {
            return;
        }
        showDialog(model, onDialogClosed);
    }

    public final void showDialog(SimpleDialogModel model, Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MutableLiveData dialogState = this.dialogState;
        Intrinsics.checkNotNullParameter(dialogState, "<this>");
        // Model and action travel together as a Pair, so the observer gets the callback bound to
        // this dialog; posting makes this callable from background threads.
        dialogState.postValue(new Event(new Pair(model, action)));
    }

    public final void showLoading() {
        MutableLiveData loadingState = this.loadingState;
        Intrinsics.checkNotNullParameter(loadingState, "<this>");
        // postValue hands the value to the main thread later; if showLoading and hideLoading both
        // post before it runs, observers may only see the final FALSE.
        loadingState.postValue(Boolean.TRUE);
    }
}
