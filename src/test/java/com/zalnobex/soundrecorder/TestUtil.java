/*
 * Helpers shared by the Robolectric tests. waitFor alternates running the main looper with short
 * real sleeps, so results that the app's disk thread posts back get delivered. launch resets
 * lifecycle's shared view model factory and then starts the main activity on a tab. The read
 * helpers first let queued writes finish, then observe a fresh query until it returns the expected
 * count.
 */
package com.zalnobex.soundrecorder;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Waits for the app's background threads, and reaches its database as the app does. */
public class TestUtil {
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of real time, after which the test fails rather than hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // Each round moves the looper's fake clock 10 ms, so posted and delayed main-thread
            // work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Real sleep gives the app's background threads time to make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Drops the view model factory that lifecycle keeps in a static field: it holds the
     * application of the test that made it, and each test has an application of its own.
     */
    public static void resetViewModelFactory() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // Clearing the static field makes the next request build a factory for the current
            // test's application.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity on the given tab. */
    public static MainActivity launch(int tab) {
        // Must come before the activity is built, since its view models are made during setup.
        resetViewModelFactory();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab);
        // One round of looper work lets the tab switch and first loads settle.
        waitFor(() -> true);
        return activity;
    }

    /** The fragment of the given type that the activity shows. */
    public static <T> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A repository filled from the application's component. */
    public static RecordingsRepository repository() {
        // The constructor arguments are placeholders here; the component's injection fills the
        // repository in.
        RecordingsRepository repository = new RecordingsRepository(null, null);
        ((SoundRecorderApplication) RuntimeEnvironment.getApplication()).getAppComponent().inject(repository);
        return repository;
    }

    /** The first value of the live data once the predicate holds. */
    public static <T> T await(LiveData<T> liveData, java.util.function.Predicate<T> predicate) {
        AtomicReference<T> value = new AtomicReference<>();
        // observeForever keeps the value current; each emission replaces the previous one.
        liveData.observeForever(value::set);
        // Waits for a value that passes the predicate, not just the first one; null means nothing
        // has arrived yet.
        waitFor(() -> value.get() != null && predicate.test(value.get()));
        return value.get();
    }

    /**
     * Waits until the writes queued on the app's disk thread so far have run, so that a new query
     * sees them: Room 1.0 can miss the change of a table whose first observer came before the
     * database was open.
     */
    private static void awaitQueuedWrites() {
        AtomicBoolean done = new AtomicBoolean();
        // The lookup of id 0 goes through the disk queue behind earlier writes; only its
        // callback's arrival matters, not what it finds.
        repository().getScheduledRecording(0, ignored -> done.set(true));
        waitFor(done::get);
    }

    public static List<Recording> recordings(int count) {
        awaitQueuedWrites();
        // Waits for exactly count rows; more or fewer rows time out and fail.
        return await(repository().getRecordings(), list -> list.size() == count);
    }

    public static List<ScheduledRecording> scheduledRecordings(int count) {
        awaitQueuedWrites();
        // The range from 0 to Long.MAX_VALUE covers every non-negative start time, so all entries
        // are returned.
        return await(repository().getScheduledRecordings(0, Long.MAX_VALUE), list -> list.size() == count);
    }
}
