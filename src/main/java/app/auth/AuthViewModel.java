/*
 * Holds auth screen state and sends AuthEvent singletons to the screen through a shared flow.
 * validateCredentials checks the email, then the password, then the name, and emits one event for
 * the first failure. onTokenReceived stores the token, sets the analytics user id from the stored
 * value, emits AuthSuccessful and then starts the user load. authProgressLoading and resetState
 * both refer to the inherited loadingState, so setting either one changes both.
 */
package app.auth;

import app.runtime.GuideDialogHolder;

import analytics.AnalyticsHelper;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.survey.BaseViewModel;
import app.timer.EmailValidator;
import com.bumptech.glide.d_2;
import ua.com.mivodex.MivoDex;
import ua.com.mivodex.models.response.TokenData;
import ua.com.mivodex.repository.prefs.SharedPrefs;

public final class AuthViewModel extends BaseViewModel {
    /**
     * With no replay and no buffer, an event emitted while no collector is active is lost, and
     * emit suspends until every active collector has taken it.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableLiveData<Boolean> authProgressLoading = loadingState;
    public final MutableLiveData<Boolean> resetState = loadingState;
    public final MutableLiveData<Boolean> isTermsAgreementRequired = new MutableLiveData<>();
    public final MutableLiveData<String> resetErrors = new MutableLiveData<>();

    public static final void onTokenReceived(AuthViewModel authViewModel, TokenData tokenData) {
        authViewModel.getClass();
        SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
        sharedPrefs.setToken(tokenData.getToken());
        MivoDex mivoDex = MivoDex.instance;
        AnalyticsHelper.getInstance().getFirebaseAnalytics().setUserId(sharedPrefs.getToken());
        authViewModel.emitEvent(AuthSuccessful.INSTANCE);
        // Not on the screen's scope: the screen leaves on success and clearing its view model would cancel the load.
        GuideDialogHolder.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, new UserLoader(authViewModel), 3);
    }

    public final boolean validateCredentials(String str, String str2, String str3, boolean z) {
        // Only the first failure is emitted. For example, a bad email with an empty password emits
        // only AuthCheckEmail.
        if (!EmailValidator.isValidEmail(str3)) {
            emitEvent(AuthCheckEmail.INSTANCE);
            return false;
        } else if (str2 != null && str2.length() == 0) {
            emitEvent(AuthCheckPassword.INSTANCE);
            return false;
        } else if (!(str != null && str.length() != 0) && !z) {
            emitEvent(AuthCheckName.INSTANCE);
            return false;
        } else {
            return true;
        }
    }

    public final void emitEvent(AuthEvent authEvent) {
        // Each event is emitted in its own coroutine, so callers return before the event is
        // delivered.
        GuideDialogHolder.launch(d_2.e(this), null, new EventEmitter(this, authEvent), 3);
    }
}
