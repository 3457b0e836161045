/*
 * Integer ids for bindable variable names; the mapper's name lookup uses the same numbers.
 */
package com.zalnobex.soundrecorder;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int recording = 3;

  public static final int scheduledRecording = 4;

  public static final int viewModel = 2;
}
