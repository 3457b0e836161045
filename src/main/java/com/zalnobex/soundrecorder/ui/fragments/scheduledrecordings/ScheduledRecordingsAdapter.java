package com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ScheduledRecordingsAdapter extends RecyclerView.Adapter<ScheduledRecordingsAdapter.ViewHolder> {
    private final ScheduledRecordingItemUserActionListener listener;
    private List<ScheduledRecording> scheduledRecordings = new ArrayList<>();

    public ScheduledRecordingsAdapter(ScheduledRecordingItemUserActionListener listener) {
        this.listener = listener;
    }

    public void setScheduledRecordings(List<ScheduledRecording> scheduledRecordings) {
        this.scheduledRecordings = scheduledRecordings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentScheduledRecordingsItemBinding binding = FragmentScheduledRecordingsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.setListener(listener);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setScheduledRecording(scheduledRecordings.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return scheduledRecordings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentScheduledRecordingsItemBinding binding;

        ViewHolder(FragmentScheduledRecordingsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
