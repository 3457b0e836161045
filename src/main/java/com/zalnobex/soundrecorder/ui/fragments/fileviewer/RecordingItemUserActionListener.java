/*
 * Implemented by FileViewerFragment and given to each row's binding as its listener; onLongClick
 * returns whether the press was consumed.
 */
package com.zalnobex.soundrecorder.ui.fragments.fileviewer;

import com.zalnobex.soundrecorder.database.Recording;

/**
 * What a row of the saved recordings does when tapped or long-pressed.
 */
public interface RecordingItemUserActionListener {
    void onClick(Recording recording);

    boolean onLongClick(Recording recording);
}
