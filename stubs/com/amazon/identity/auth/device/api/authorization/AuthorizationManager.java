// Stand-in for the Login with Amazon SDK's AuthorizationManager (a sign-in service, not rebuilt).
// Nobody can sign in here: authorize answers a cancellation and signOut succeeds, unless the
// caller first sets the next answer with setNextAnswer, which the next call hands on as it is.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public class AuthorizationManager {
    private static Object nextAnswer;

    /** An AuthorizeResult, an AuthError or an AuthCancellation, used once. */
    public static void setNextAnswer(Object answer) {
        nextAnswer = answer;
    }

    /**
     * Answers at once on the calling thread; the SDK answers later, once its sign-in flow ends.
     */
    public static void authorize(AuthorizeRequest request) {
        Object answer = takeNextAnswer();
        AuthorizeListener listener = request.getRequestContext().getListener();
        if (answer instanceof AuthorizeResult) {
            listener.onSuccess((AuthorizeResult) answer);
        } else if (answer instanceof AuthError) {
            listener.onError((AuthError) answer);
        } else if (answer instanceof AuthCancellation) {
            listener.onCancel((AuthCancellation) answer);
        } else {
            listener.onCancel(new AuthCancellation("No sign-in service on this device"));
        }
    }

    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        Object answer = takeNextAnswer();
        if (answer instanceof AuthError) {
            listener.onError((AuthError) answer);
        } else {
            listener.onSuccess(null);
        }
    }

    private static Object takeNextAnswer() {
        Object answer = nextAnswer;
        nextAnswer = null;
        return answer;
    }
}
