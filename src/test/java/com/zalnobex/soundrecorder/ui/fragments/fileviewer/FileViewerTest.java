/*
 * Tests the recordings list fragment. launch stores the given recordings, opens the main activity
 * on the page holding FileViewerFragment, and waits until the list shows the expected number of
 * rows; row then reads a row's item binding. The tests check row text and the visibility of list,
 * progress bar and empty text, playback through Robolectric's ShadowMediaPlayer, and the removal
 * of row and file through the long-press dialog.
 */
package com.zalnobex.soundrecorder.ui.fragments.fileviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zalnobex.soundrecorder.TestUtil;
import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerBinding;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerItemBinding;
import com.zalnobex.soundrecorder.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileViewerTest {
    private FileViewerFragment fragment;
    private FragmentFileViewerBinding binding;

    /**
     * count is passed apart from recordings.length because getChildCount counts only laid-out
     * children, so it must not exceed the rows that fit on screen.
     */
    private void launch(int count, Recording... recordings) {
        for (Recording recording : recordings) {
            TestUtil.repository().insertRecording(recording);
        }
        TestUtil.recordings(recordings.length);
        fragment = TestUtil.fragment(TestUtil.launch(1), FileViewerFragment.class);
        binding = DataBindingUtil.getBinding(fragment.getView());
        TestUtil.waitFor(() -> binding.recyclerView.getChildCount() == count);
    }

    private FragmentFileViewerItemBinding row(int position) {
        // Position is a child index among laid-out views, which equals the adapter position only
        // while the list is unscrolled.
        return DataBindingUtil.getBinding(binding.recyclerView.getChildAt(position));
    }

    @Test
    public void listsRecordingsNewestFirst() {
        // Inserted oldest first, yet the one with the larger fourth argument (shown through
        // formatDateTimeShort) comes first. Lengths of 61000 and 5000 ms read 01:01 and 00:05.
        launch(2, new Recording("old", "/old.mp4", 61000, 1000), new Recording("new", "/new.mp4", 5000, 2000));
        assertEquals("new", row(0).tvFileName.getText().toString());
        assertEquals("00:05", row(0).tvFileLength.getText().toString());
        assertEquals(Utils.formatDateTimeShort(2000), row(0).tvDateAdded.getText().toString());
        assertEquals("old", row(1).tvFileName.getText().toString());
        assertEquals("01:01", row(1).tvFileLength.getText().toString());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(View.GONE, binding.progressBar2.getVisibility());
        assertEquals(View.GONE, binding.textView5.getVisibility());
    }

    @Test
    public void tapPlaysAndSecondTapStops() {
        // ShadowMediaPlayer needs media info for a data source before it plays it; 5000 is the
        // duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/a.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        launch(1, new Recording("a", "/a.mp4", 5000, 1000));
        row(0).mainLayout.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment.mediaPlayer).getState());
        row(0).mainLayout.performClick();
        // The second tap clears the fragment's player field, so null, not a stopped state, is
        // asserted.
        assertNull(fragment.mediaPlayer);
    }

    @Test
    public void longPressAndYesDeletesRowAndFile() throws Exception {
        // A real file in the app's files directory lets the delete be seen through exists().
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.mp4");
        assertTrue(file.createNewFile());
        launch(1, new Recording("a", file.getPath(), 5000, 1000));

        assertTrue(row(0).mainLayout.performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion ends asynchronously, so the adapter count is polled; with no rows the empty
        // text shows.
        TestUtil.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, binding.textView5.getVisibility());
    }
}
