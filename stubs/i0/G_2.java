// Stand-in for the media3 player interface: the named player methods PlaybackAdapter implements.
package i0;

import com.google.android.exoplayer2.S_2;

public interface G_2 {
    void play();
    void rewind();
    void fastForward();
    void skipToPrevious();
    void skipToNext();
    S_2 getCurrentMediaItem();
    S_2 getMediaItemAt(int index);
    int getWindowCount();
    void seekToCurrentPosition();
    void seekToDefaultPosition(int windowIndex);
    void seekTo(int windowIndex, long positionMs);
    boolean isPlaying();
    void removeAllMediaItems();
    boolean isCurrentWindowDynamic();
    boolean isTrackGroupSelected(int position);
}
