/*
 * Drives recording through RecordingService while the tab is started. onStart binds the service;
 * the connection then stores it, registers this fragment for status and timer updates, and syncs
 * the view. The record button stops a running recording or, once RECORD_AUDIO is granted, starts
 * one, and the pause button toggles pause and resume. The service's callbacks write into
 * RecordViewModel and the level bar, and onStop unregisters and unbinds, so callbacks arrive only
 * between onStart and onStop.
 */
package com.zalnobex.soundrecorder.ui.fragments.record;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.RecordingService;
import com.zalnobex.soundrecorder.databinding.FragmentRecordBinding;
import com.zalnobex.soundrecorder.utils.PermissionsManager;

/**
 * The record tab. It binds RecordingService while it shows, asks for the missing permissions, then
 * starts, pauses, resumes and stops the recording.
 */
public class RecordFragment extends Fragment implements RecordingService.OnRecordingStatusChangedListener {
    /**
     * Identifies this fragment's permission request in onRequestPermissionsResult.
     */
    private static final int REQUEST_RECORD_PERMISSIONS = 1;
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    private FragmentRecordBinding binding;
    private RecordViewModel viewModel;
    private RecordingService recordingService;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only this app's local binder carries a service object; any other binder is ignored,
            // and the view stays disconnected.
            if (!(service instanceof RecordingService.LocalBinder)) {
                return;
            }
            recordingService = ((RecordingService.LocalBinder) service).getService();
            recordingService.setOnRecordingStatusChangedListener(RecordFragment.this);
            viewModel.serviceConnected.set(true);
            // The service may already be recording or paused, so the view is synced to it at once
            // rather than waiting for the next change.
            onRecordingStatusChanged(recordingService.isRecording(), recordingService.isPaused());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost unexpectedly; the view then shows
            // disconnected.
            recordingService = null;
            viewModel.serviceConnected.set(false);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(RecordViewModel.class);
        binding.setViewModel(viewModel);
        binding.btnRecord.setOnClickListener(v -> onRecordClicked());
        binding.btnPause.setOnClickListener(v -> {
            if (recordingService.isPaused()) {
                recordingService.resumeRecording();
            } else {
                recordingService.pauseRecording();
            }
        });
        // Shows the idle state until the service connects: the timer at 0, an empty bar and the
        // pause button hidden.
        onRecordingStatusChanged(false, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().bindService(new Intent(getActivity(), RecordingService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        if (recordingService != null) {
            // Cleared before unbinding, so the service holds no listener pointing at a stopped
            // fragment.
            recordingService.setOnRecordingStatusChangedListener(null);
            recordingService = null;
        }
        getActivity().unbindService(serviceConnection);
        viewModel.serviceConnected.set(false);
        super.onStop();
    }

    private void onRecordClicked() {
        if (recordingService.isRecording()) {
            recordingService.stopRecording();
            return;
        }
        // Only missing permissions are requested; recording starts either here or from the
        // permission result.
        String[] missing = PermissionsManager.checkPermissions(this, PERMISSIONS);
        if (missing.length > 0) {
            requestPermissions(missing, REQUEST_RECORD_PERMISSIONS);
        } else {
            recordingService.startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result means the request was interrupted, and a disconnected service leaves
        // nothing to start.
        if (requestCode != REQUEST_RECORD_PERMISSIONS || recordingService == null || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted; any denial leaves recording off.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        recordingService.startRecording();
    }

    @Override
    public void onRecordingStatusChanged(boolean recording, boolean paused) {
        viewModel.serviceRecording.set(recording);
        // Stopping resets the shown seconds and the level bar, so a new recording starts from
        // zero.
        if (!recording) {
            viewModel.secondsElapsed.set(0);
            binding.audioView.setLevel(0);
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.btnPause.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
        binding.btnPause.setText(paused ? R.string.resume : R.string.pause);
    }

    @Override
    public void onTimerChanged(int secondsElapsed, int amplitude) {
        // The service reports the seconds so far and the latest amplitude; the bar caps the
        // amplitude.
        viewModel.secondsElapsed.set(secondsElapsed);
        binding.audioView.setLevel(amplitude);
    }
}
