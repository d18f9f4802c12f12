/*
 * Runs the splash screen under Robolectric through the Start helpers, then checks the Instant Run
 * hooks on SplashActivity$1 and BuildConfig: the static $change field that takes over run and
 * construction, access$super for Object methods, and the descriptor-taking constructor. The record
 * method is installed as $change and appends each dispatch to the dispatched list, so tests read
 * the calls back in order. Because $change is static, removeChanges clears it after every test.
 */
package my.com.garvedex.tafumt.taf_umt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final List<Object[]> dispatched = new ArrayList<>();

    @After
    public void removeChanges() {
        SplashActivity$1.$change = null;
        BuildConfig.$change = null;
    }

    @Test
    public void launchShowsSplashWithAppName() throws Exception {
        Activity splash = Start.open(Start.launchIntent());

        assertTrue(splash instanceof SplashActivity);
        // The splash layout's root must be a TextView, found as the first child of the content
        // frame.
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("TAF UMT", shown.getText().toString());
    }

    @Test
    public void splashOpensMainAfterDelay() throws Exception {
        long started = System.currentTimeMillis();
        Activity splash = Start.open(Start.launchIntent());
        // nextIntent polls every 100 ms for up to 10 s, so it returns once the splash thread has
        // started its next activity or the wait runs out.
        Intent next = Start.nextIntent(splash);

        // The 4500 ms floor matches the splash task's sleep; polling can add time but never
        // shorten it.
        assertTrue(System.currentTimeMillis() - started >= 4500);
        assertEquals("my.com.garvedex.tafumt.taf_umt.MainActivity", next.getAction());
        assertTrue(Start.open(next) instanceof MainActivity);
    }

    @Test
    public void interruptedSplashStartsNothing() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        Thread thread = new Thread(new SplashActivity$1(splash));
        thread.start();
        // Interrupting the task must end run early without starting anything; the 2 s join bounds
        // how long the test waits.
        thread.interrupt();
        thread.join(2000);

        assertFalse(thread.isAlive());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void installedChangeTakesOverRun() {
        SplashActivity$1 task = new SplashActivity$1(Robolectric.buildActivity(SplashActivity.class).get());
        SplashActivity$1.$change = this::record;
        long started = System.currentTimeMillis();
        task.run();

        // Finishing in under 1 s shows the 4.5 s sleep was skipped.
        assertTrue(System.currentTimeMillis() - started < 1000);
        assertEquals("run.()V", dispatched.get(0)[0]);
        assertSame(task, dispatched.get(0)[1]);
        assertNull(shadowOf(task.this$0).getNextStartedActivity());
    }

    @Test
    public void installedChangeTakesOverConstruction() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // Construction dispatches twice: first init$args with the constructor arguments, whose
        // answer names the superclass constructor to call, then init$body with the new object.
        SplashActivity$1.$change = this::record;
        SplashActivity$1 task = new SplashActivity$1(splash);
        BuildConfig.$change = this::record;
        BuildConfig config = new BuildConfig();

        assertSame(splash, task.this$0);
        assertTrue(((String) dispatched.get(0)[0]).startsWith("init$args."));
        // Index 2 is the second dispatch argument, where the splash passed to the constructor
        // appears.
        assertSame(splash, dispatched.get(0)[2]);
        assertTrue(((String) dispatched.get(1)[0]).startsWith("init$body."));
        assertSame(task, dispatched.get(1)[1]);
        assertTrue(((String) dispatched.get(2)[0]).startsWith("init$args."));
        assertTrue(((String) dispatched.get(3)[0]).startsWith("init$body."));
        assertSame(config, dispatched.get(3)[1]);
    }

    @Test
    public void accessSuperAnswersObjectMethods() {
        BuildConfig config = new BuildConfig();
        SplashActivity$1 task = new SplashActivity$1(null);

        // access$super maps a JVM method descriptor to the Object implementation, so each result
        // must equal the direct call.
        assertEquals(config.toString(), BuildConfig.access$super(config, "toString.()Ljava/lang/String;"));
        assertEquals(config.hashCode(), BuildConfig.access$super(config, "hashCode.()I"));
        assertEquals(false, BuildConfig.access$super(config, "equals.(Ljava/lang/Object;)Z", task));
        assertEquals(task.toString(), SplashActivity$1.access$super(task, "toString.()Ljava/lang/String;"));
        assertEquals(SplashActivity$1.class, SplashActivity$1.access$super(task, "getClass.()Ljava/lang/Class;"));
        assertEquals(true, SplashActivity$1.access$super(task, "equals.(Ljava/lang/Object;)Z", task));
    }

    @Test
    public void unknownDescriptorsAreRefused() {
        String unknown = "size.()I";
        // The message must contain the descriptor's String.hashCode in decimal, as String.valueOf
        // renders it.
        String hash = String.valueOf(unknown.hashCode());
        try {
            BuildConfig.access$super(new BuildConfig(), unknown);
            fail();
        } catch (InstantReloadException e) {
            assertTrue(e.getMessage().contains(unknown) && e.getMessage().contains(hash)
                    && e.getMessage().contains("my/com/garvedex/tafumt/taf_umt/BuildConfig"));
        }
        try {
            SplashActivity$1.access$super(new SplashActivity$1(null), unknown);
            fail();
        } catch (InstantReloadException e) {
            assertTrue(e.getMessage().contains("my/com/garvedex/tafumt/taf_umt/SplashActivity$1"));
        }
        // A null slot plus the plain Object constructor descriptor is accepted by both classes,
        // while any other descriptor is refused.
        new BuildConfig(new Object[]{null, "java/lang/Object.()V"}, null);
        new SplashActivity$1(new Object[]{null, "java/lang/Object.()V"}, null);
        try {
            new SplashActivity$1(new Object[]{null, unknown}, null);
            fail();
        } catch (InstantReloadException e) {
            assertTrue(e.getMessage().contains(hash));
        }
    }

    /** Records each dispatch; init$args answers with the arguments of the plain Object constructor. */
    private Object record(String s, Object... os) {
        // Slot 0 holds the descriptor and the arguments follow, shifted by one, e.g. {"run.()V",
        // task} for a run dispatch.
        Object[] call = new Object[os.length + 1];
        call[0] = s;
        System.arraycopy(os, 0, call, 1, os.length);
        dispatched.add(call);
        // For init$args the answer is a fresh array as long as the arguments, plus the Object
        // constructor descriptor; every other dispatch gets null.
        return s.startsWith("init$args.") ? new Object[]{new Object[os.length], "java/lang/Object.()V"} : null;
    }
}
