/*
 * Lists the saved recordings and plays one at a time. The list is filled from
 * FileViewerViewModel's LiveData through BindingListAdapter, whose rows call onClick and
 * onLongClick here. The shared state is a single MediaPlayer and the path it plays; stopPlaying
 * releases both, and runs before any new playback, on completion, on failure and in onStop.
 */
package com.zalnobex.soundrecorder.ui.fragments.fileviewer;

import android.arch.lifecycle.ViewModelProviders;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerBinding;
import com.zalnobex.soundrecorder.ui.BindingListAdapter;

import java.io.IOException;

/**
 * The saved recordings tab: a tap plays a recording or stops it, a long press offers to delete it.
 */
public class FileViewerFragment extends Fragment implements RecordingItemUserActionListener {
    private FileViewerViewModel viewModel;
    MediaPlayer mediaPlayer;
    /**
     * Path of the recording now playing, or null; it is compared with a tapped recording to choose
     * between stop and play.
     */
    private String playingPath;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFileViewerBinding binding = FragmentFileViewerBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(FileViewerViewModel.class);
        binding.setViewModel(viewModel);
        BindingListAdapter<Recording> adapter =
                new BindingListAdapter<>(R.layout.fragment_file_viewer_item, BR.recording, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.getRecordings().observe(this, adapter::setItems);
        return binding.getRoot();
    }

    @Override
    public void onClick(Recording recording) {
        // Read before stopPlaying clears it. Tapping the playing recording only stops it; tapping
        // another stops the current one and plays the new one.
        boolean wasPlaying = recording.getPath().equals(playingPath);
        stopPlaying();
        if (wasPlaying) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recording.getPath());
            mediaPlayer.prepare();
        } catch (IOException e) {
            // A file that cannot be opened releases the player and leaves nothing marked as
            // playing.
            stopPlaying();
            return;
        }
        // Releasing on completion clears playingPath, so the next tap on the same recording plays
        // it again instead of just stopping.
        mediaPlayer.setOnCompletionListener(mp -> stopPlaying());
        mediaPlayer.start();
        playingPath = recording.getPath();
    }

    @Override
    public boolean onLongClick(Recording recording) {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.delete_recording_question, recording.getName()))
                .setPositiveButton(R.string.yes, (dialog, which) -> viewModel.deleteRecording(recording))
                .setNegativeButton(R.string.no, null)
                .show();
        // Consumed, so the tap action does not also run.
        return true;
    }

    private void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingPath = null;
    }

    @Override
    public void onStop() {
        stopPlaying();
        super.onStop();
    }
}
