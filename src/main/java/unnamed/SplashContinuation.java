/*
 * Holds the suspended state of SplashActivity.verifyAndLogin. Its fields keep that call's locals
 * and the state label across suspensions. invokeSuspend stores the resumed result and re-enters
 * verifyAndLogin with this continuation.
 */
package unnamed;

import com.studio.webplayer.iptv.ui.splash.SplashActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashContinuation extends ContinuationImpl {
    public SplashActivity activity;
    public String text;
    public ProfileRecord profile;
    public Credentials credentials;
    public Object result;
    public int label;
    public final SplashActivity owner;

    public SplashContinuation(SplashActivity splashActivity, Continuation<Object> completion) {
        super(completion);
        this.owner = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The second argument is null when resuming, and the call gets its state from this
        // continuation.
        return SplashActivity.verifyAndLogin(this.owner, null, this);
    }
}
