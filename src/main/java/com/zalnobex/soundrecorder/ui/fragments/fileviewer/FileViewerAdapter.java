package com.zalnobex.soundrecorder.ui.fragments.fileviewer;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FileViewerAdapter extends RecyclerView.Adapter<FileViewerAdapter.ViewHolder> {
    private final RecordingItemUserActionListener listener;
    private List<Recording> recordings = new ArrayList<>();

    public FileViewerAdapter(RecordingItemUserActionListener listener) {
        this.listener = listener;
    }

    public void setRecordings(List<Recording> recordings) {
        this.recordings = recordings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentFileViewerItemBinding binding =
                FragmentFileViewerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setListener(listener);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setRecording(recordings.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentFileViewerItemBinding binding;

        ViewHolder(FragmentFileViewerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
