/*
 * Delays navigation away from SplashActivity: when run, it sleeps 4.5 seconds and then asks the
 * owning activity to start an activity by an action string. The constructors and run first read
 * the shared static $change. When a replacement implementation is installed there, the call is
 * forwarded to it through _access$dispatch, and the local body is skipped or followed only by
 * forwarding. access$super and the super$ helpers let that replacement reach Object's own methods
 * on this instance, chosen by a signature string's hash.
 */
package my.com.garvedex.tafumt.taf_umt;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SplashActivity$1 implements Runnable {
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The activity used to call startActivity; run needs it set, or the call fails.
     */
    public SplashActivity this$0;

    public SplashActivity$1(SplashActivity activity) {
        init$0(activity);
    }

    SplashActivity$1(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    // Hands construction over to a reloaded class version when one is installed.
    private void init$0(SplashActivity activity) {
        IncrementalChange change = $change;
        // Set before the dispatch check, so the outer reference exists on both paths.
        this$0 = activity;
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lmy/com/garvedex/tafumt/taf_umt/SplashActivity$1;Lmy/com/garvedex/tafumt/taf_umt/SplashActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{
                            null, activity, new Object[0]
                    });
            // os[0] is the argument array later handed to init$body; its slot 0 is filled with
            // this instance before that call.
            Object[] os1 = (Object[]) os[0];
            // init$1 reads os[1] as a constructor signature; for the matching case it runs init$0
            // with os[2] as the activity.
            init$1(os, null);
            os1[0] = this;
            change._access$dispatch("init$body.(Lmy/com/garvedex/tafumt/taf_umt/SplashActivity$1;Lmy/com/garvedex/tafumt/taf_umt/SplashActivity;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    private void init$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case -771952541:
                init$0((SplashActivity) os[2]);
                break;
            default:
                // Any unrecognized signature string ends construction with an
                // InstantReloadException naming the string and its hash.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, s.hashCode(), "my/com/garvedex/tafumt/taf_umt/SplashActivity$1"));
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // With a replacement installed, the whole body is delegated and nothing below runs.
        if (change != null) {
            change._access$dispatch("run.()V",
                    new Object[]{this});
            return;
        }

        try {
            // Blocks whichever thread calls run for 4500 ms, which is 4.5 seconds.
            Thread.sleep(4500);
            // The Intent carries only an action, so the system resolves the target by matching
            // intent filters.
            Intent i = new Intent("my.com.garvedex.tafumt.taf_umt.MainActivity");
            this$0.startActivity(i);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The method is picked by the hash of s, and os carries its arguments, such as os[0] as the
     * wait timeout.
     */
    public static Object access$super(SplashActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    o1 = o.super$hashCode();
                    break;
                case 1814730534:
                    o1 = o.super$equals(os[0]);
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "my/com/garvedex/tafumt/taf_umt/SplashActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
