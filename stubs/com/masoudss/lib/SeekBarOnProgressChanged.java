// Stand-in for SeekBarOnProgressChanged of the unserved waveformSeekBar library, written from the
// app's caller (AudioPlayerScreen): told of each progress change, in percent.
package com.masoudss.lib;

public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}
