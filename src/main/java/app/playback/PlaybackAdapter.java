/*
 * Maps transport controls onto a player object and settles React Native promises from callback
 * events, with behavior chosen by the int type fixed at construction. Methods that switch on type
 * cast this to the exoplayer2 t_2 for type 7 and to the media3 x_2 for every other value, while
 * the remaining controls always cast to t_2 (or x_2 in resetPosition), so a mismatched subclass
 * fails with ClassCastException. The target field carries per-type state: a z0_2 or i0.J_2 handed
 * to timeline m() lookups, a j0_2 for release, or a Promise that is settled once and then cleared.
 * Navigation methods compute neighbour indices from the timeline and the repeat mode, and every
 * seek goes through the abstract seekInternal.
 */
package app.playback;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.google.android.exoplayer2.A0_2;
import com.google.android.exoplayer2.S_2;
import com.google.android.exoplayer2.m0_2;
import com.google.android.exoplayer2.z0_2;

import r6.T_2;
import r6.h0;
import r6.j0_2;
import r6.s0_2;

/**
 * Which methods can be used depends on both type and the concrete subclass, since many bodies cast
 * this to a player class rather than using interface calls.
 */
public abstract class PlaybackAdapter implements k2.m_2, m0_2, i0.G_2, s0_2 {
/**
 * Fixed at construction; in methods that switch on it, 7 selects the t_2 branch and every other
 * value the x_2 branch.
 */
public final int type;
/**
 * Cast to whatever each method expects: z0_2 for the type-7 timeline reads, i0.J_2 for the x_2
 * timeline reads, j0_2 for release, Promise for the settle methods, or another PlaybackAdapter for
 * onCancel and onError. It stays non-final so the settle methods can null it.
 */
public Object target;

  /**
   * Type 9 wraps a j0_2 that release later reads; R5.y_2.g runs on the argument before it is
   * stored.
   */
  public PlaybackAdapter(j0_2 target) {
    this.type = 9;
    R5.y_2.g(target);
    this.target = target;
  }
/**
 * Type 2 keeps the React context as its target.
 */
public PlaybackAdapter(ReactApplicationContext ctx) {
    this.type = 2;
    this.target = ctx;
new P7.h_2("UniversalAnalyticsModule");
  }
  /**
   * Accepts any pairing of type and target, so the caller must supply a target whose class matches
   * the casts in the methods it will call, for example a Promise for rejectPromise.
   */
  public PlaybackAdapter(int type, Object target) {
    this.type = type;
        this.target = target;
    }

    /**
     * Only types 6, 7 and 8 get a fresh target; for any other value target stays null, which the
     * promise methods tolerate but the timeline and release methods do not.
     */
    public PlaybackAdapter(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.target = new Bundle();
                return;
            case 7:
                this.target = new z0_2();
                return;
            case 8:
                this.target = new i0.J_2();
                return;
            default:
                return;
        }
    }

    public String getName() {
        return null;
    }

@Override
 public n3.k_2 getTrackSelector() {
        throw null;
    }

   @Override
    public T_2 getPlaybackState() {
        throw null;
    }
    @Override
    public h0 getPlaylist() {
        throw null;
    }
    @Override
    public b6.a getAnalyticsListener() {
        throw null;
    }
    @Override
    public Context getContext() {
        throw null;
    }
  
    /**
     * play and pause differ only in the boolean passed to A0 on the t_2 player.
     */
    @Override
 public void play() {
        ((com.google.android.exoplayer2.t_2) this).A0(true);
    }

    @Override
    public void pause() {
        ((com.google.android.exoplayer2.t_2) this).A0(false);
    }

    /**
     * The minus sign makes P a backward offset; seekRelative floors the result at 0, so rewinding
     * near the start lands on position 0.
     */
    @Override
public void rewind() {
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        player.H0();
        seekRelative(11, -player.P);
    }

    /**
     * Uses Q as a forward offset; seekRelative caps the result at a0() when that value is known.
     */
    @Override
   public void fastForward() {
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        player.H0();
        seekRelative(12, player.Q);
    }
    /**
     * Picks between seeking to the previous item, re-seeking the current one, resetting, or doing
     * nothing, based on p(), i(), the neighbour lookup and the live and dynamic flags.
     */
    @Override
public void skipToPrevious() {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                // On the t_2 path, nothing happens when p() reports true or i() is true; the x_2
                // path calls resetPosition in the same situation.
                if (!player.b0().p() && !player.i()) {
                    // hasPreviousWindow performs the same e() lookup, so the previous index is
                    // computed twice on this path.
                    if (hasPreviousWindow()) {
                        A0_2 timeline = player.b0();
                        int previousIndex;
                        if (timeline.p()) {
                            previousIndex = -1;
                        } else {
                            int currentIndex = player.U();
                            player.H0();
                            int repeatMode = player.Z;
                            // repeat mode 1 is looked up as if repeat were off
                            int lookupRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                            player.H0();
                            previousIndex = timeline.e(currentIndex, lookupRepeatMode, player.a0);
                        }
                        if (previousIndex != -1) {
                            // An index equal to U() is passed with the repeat flag set, so
                            // seekInternal can tell a repeat of the current item from a move.
                            if (previousIndex == player.U()) {
                                seekInternal(player.U(), -9223372036854775807L, true);
                            } else {
                                seekInternal(previousIndex, -9223372036854775807L, false);
                            }
                        }
                    } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
                        seekInternal(player.U(), -9223372036854775807L, false);
                    }
                }
                return;
            }
            default: {
                // The x_2 branch mirrors the t_2 branch but falls back to resetPosition wherever
                // the t_2 branch would do nothing.
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                if (!player.q0().p() && !player.i()) {
                    i0.K_2 timeline = player.q0();
                    int previousIndex;
                    if (timeline.p()) {
                        previousIndex = -1;
                    } else {
                        int currentIndex = player.U();
                        player.K0();
                        int repeatMode = player.a0;
                        int lookupRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.K0();
                        previousIndex = timeline.e(currentIndex, lookupRepeatMode, player.b0);
                    }
                    if (previousIndex != -1) {
                        // The previous index is looked up again from a fresh q0() timeline; if
                        // this second lookup yields -1, resetPosition runs instead of a seek.
                        i0.K_2 currentTimeline = player.q0();
                        int targetIndex;
                        if (currentTimeline.p()) {
                            targetIndex = -1;
                        } else {
                            int currentIndex = player.U();
                            player.K0();
                            int repeatMode = player.a0;
                            int lookupRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                            player.K0();
                            targetIndex = currentTimeline.e(currentIndex, lookupRepeatMode, player.b0);
                        }
                        if (targetIndex == -1) {
                            resetPosition();
                        } else if (targetIndex == player.U()) {
                            seekInternal(player.U(), -9223372036854775807L, true);
                        } else {
                            seekInternal(targetIndex, -9223372036854775807L, false);
                        }
                    } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
                        seekInternal(player.U(), -9223372036854775807L, false);
                    } else {
                        resetPosition();
                    }
                } else {
                    resetPosition();
                }
                return;
            }
        }
    }
    /**
     * Only calls K0() on the x_2 player and never reaches seekInternal, so the fallback paths that
     * use it trigger no seek from this class.
     */
    public void resetPosition() {
        ((androidx.media3.exoplayer.x_2) this).K0();
    }

    @Override
    public void skipToNext() {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                if (!player.b0().p() && !player.i()) {
                    boolean nextAvailable = isNextWindowAvailable();
                    // A live window that cannot be seeked can only move on to another item; on the
                    // t_2 path nothing happens when none follows.
                    if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
                        if (nextAvailable) {
                            seekToNextWindow(7);
                        }
                    } else {
                        // With a next item available, playback jumps to it at any position.
                        // Otherwise it seeks to 0 in the current item.
                        if (nextAvailable) {
                            seekToNextWindow(7);
                            return;
                        }
                        seekInternal(player.U(), 0L, false);
                    }
                }
                return;
            }
            default: {
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                // Same p() and i() guards as skipToPrevious; on x_2 every path that cannot seek
                // ends in resetPosition.
                if (!player.q0().p() && !player.i()) {
                    i0.K_2 timeline = player.q0();
                    int nextIndex;
                    if (timeline.p()) {
                        nextIndex = -1;
                    } else {
                        int currentIndex = player.U();
                        player.K0();
                        int repeatMode = player.a0;
                        int lookupRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.K0();
                        nextIndex = timeline.k(currentIndex, lookupRepeatMode, player.b0);
                    }
                    // nextAvailable comes from this first k() lookup, and each branch below
                    // repeats the lookup before choosing the target.
                    boolean nextAvailable = nextIndex != -1;
                    if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
                        if (nextAvailable) {
                            i0.K_2 currentTimeline = player.q0();
                            int targetIndex;
                            if (currentTimeline.p()) {
                                targetIndex = -1;
                            } else {
                                int currentIndex = player.U();
                                player.K0();
                                int repeatMode = player.a0;
                                int lookupRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                                player.K0();
                                targetIndex = currentTimeline.k(currentIndex, lookupRepeatMode, player.b0);
                            }
                            if (targetIndex == -1) {
                                resetPosition();
                            } else if (targetIndex == player.U()) {
                                seekInternal(player.U(), -9223372036854775807L, true);
                            } else {
                                seekInternal(targetIndex, -9223372036854775807L, false);
                            }
                        } else {
                            resetPosition();
                        }
                    } else {
                        // If a next item exists, playback jumps to it at any position. Otherwise
                        // the current item restarts at position 0.
                        if (nextAvailable) {
                            i0.K_2 currentTimeline = player.q0();
                            int targetIndex;
                            if (currentTimeline.p()) {
                                targetIndex = -1;
                            } else {
                                int currentIndex = player.U();
                                player.K0();
                                int repeatMode = player.a0;
                                int lookupRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                                player.K0();
                                targetIndex = currentTimeline.k(currentIndex, lookupRepeatMode, player.b0);
                            }
                            if (targetIndex == -1) {
                                resetPosition();
                                return;
                            }
                            if (targetIndex == player.U()) {
                                seekInternal(player.U(), -9223372036854775807L, true);
                                return;
                            }
                            seekInternal(targetIndex, -9223372036854775807L, false);
                            return;
                        }
                        seekInternal(player.U(), 0L, false);
                    }
                } else {
                    resetPosition();
                }
                return;
            }
        }
    }
    /**
     * Returns null when p() reports true; otherwise passes the z0_2 target to m() for the current
     * index U() and returns field x, so target must be a z0_2 as the type-7 constructor provides.
     */
    @Override
    public S_2 getCurrentMediaItem() {
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        A0_2 timeline = player.b0();
        if (timeline.p()) {
            return null;
        }
        return timeline.m(player.U(), (z0_2) this.target, 0L).x;
    }
    /**
     * Returns without seeking when getNextWindowIndex yields -1.
     */
    public void seekToNextWindow(int seekCommand) {
        int nextWindowIndex = getNextWindowIndex();
        if (nextWindowIndex == -1) {
            return;
        }
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        // An index equal to U() is sent with the repeat flag set, matching the handling in
        // skipToPrevious.
        if (nextWindowIndex == player.U()) {
            seekInternal(player.U(), -9223372036854775807L, true);
        } else {
            seekInternal(nextWindowIndex, -9223372036854775807L, false);
        }
    }

    /**
     * Passes the sentinel one above Long.MIN_VALUE as the position, which seekInternal receives in
     * place of a millisecond value.
     */
    @Override
    public void seekToCurrentPosition() {
        seekInternal(((com.google.android.exoplayer2.t_2) this).U(), -9223372036854775807L, false);
    }

    /**
     * Same sentinel position as seekToCurrentPosition, but for a caller-chosen window index.
     */
    @Override
    public void seekToDefaultPosition(int windowIndex) {
        seekInternal(windowIndex, -9223372036854775807L, false);
    }

  /**
   * Adds the offset to o0(), caps it at a0() unless a0() returns the sentinel one above
   * Long.MIN_VALUE, then floors it at 0. For example, o0()=3000 with offset -5000 gives -2000,
   * floored to 0; o0()=58000 with offset 15000 and a0()=60000 gives 73000, capped to 60000. Both
   * branches run the same arithmetic on different player types.
   */
  public void seekRelative(int seekCommand, long positionOffset) {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                long position = player.o0() + positionOffset;
                long duration = player.a0();
                if (duration != -9223372036854775807L) {
                    position = Math.min(position, duration);
                }
                seekInternal(player.U(), Math.max(position, 0L), false);
                return;
            }
            default: {
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                long position = player.o0() + positionOffset;
                long duration = player.a0();
                if (duration != -9223372036854775807L) {
                    position = Math.min(position, duration);
                }
                seekInternal(player.U(), Math.max(position, 0L), false);
                return;
            }
        }
    }
    /**
     * Every seek in this class goes through here; the flag is true only when the target index
     * equals U(), and the position is either milliseconds or the sentinel used by the
     * default-position calls.
     */
    public abstract void seekInternal(int windowIndex, long positionMs, boolean isRepeatingCurrentItem);

   /**
    * True only when e() returns 3, l() is true and t0() returns 0, all read from the t_2 player.
    */
   @Override
    public boolean isPlaying() {
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        return player.e() == 3 && player.l() && player.t0() == 0;
    }
    public abstract void setListener(A2.c_2 playerCallback);

    /**
     * Here target is another adapter that holds the Promise; forwarding lets that adapter resolve
     * and clear its own target.
     */
    public void onCancel(D3.a call) {
        PlaybackAdapter callback = (PlaybackAdapter) this.target;
        if (callback != null) {
            callback.resolveCancelled();
        }
    }

    /**
     * Forwards the FacebookException to the inner adapter, which rejects its Promise with it.
     */
    public void onError(D3.a call, FacebookException exception) {
        PlaybackAdapter callback = (PlaybackAdapter) this.target;
        if (callback != null) {
            callback.rejectPromise(exception);
        }
    }

   /**
    * Clears target after rejecting, so a later rejectPromise or resolveCancelled finds null and
    * does nothing; the promise is settled at most once by these two methods.
    */
   @Override
    public void rejectPromise(FacebookException exception) {
        Promise promise = (Promise) this.target;
        if (promise != null) {
            promise.reject(exception);
            this.target = null;
        }
    }

    /**
     * Cancellation resolves rather than rejects, with a map whose isCancelled key is true, and
     * then clears target in the same way as rejectPromise.
     */
    @Override
    public void resolveCancelled() {
        Promise promise = (Promise) this.target;
        if (promise != null) {
            WritableMap map = Arguments.createMap();
            map.putBoolean("isCancelled", true);
            promise.resolve(map);
            this.target = null;
        }
    }

    public abstract void sendCommand(D3.a request, Bundle configuration);

    /**
     * Passes the range 0 to Integer.MAX_VALUE to x0, so the call does not depend on knowing the
     * current item count.
     */
    @Override
    public void removeAllMediaItems() {
        ((com.google.android.exoplayer2.t_2) this).x0(0, Integer.MAX_VALUE);
    }

   /**
    * Always passes false for the repeat flag, even when windowIndex equals the current index.
    */
   @Override
    public void seekTo(int windowIndex, long positionMs) {
        seekInternal(windowIndex, positionMs, false);
    }

    /**
     * Returns -1 when p() reports true; otherwise maps repeat mode 1 to 0, as skipToPrevious does,
     * and asks k() for the index after U(), passing a0 as the third argument.
     */
    public int getNextWindowIndex() {
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        A0_2 timeline = player.b0();
        if (timeline.p()) {
            return -1;
        }
        int currentIndex = player.U();
        player.H0();
        int repeatMode = player.Z;
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        player.H0();
        return timeline.k(currentIndex, repeatMode, player.a0);
    }

    /**
     * Same mapping as getNextWindowIndex but asks e() for the index before U(); true means e()
     * returned anything other than -1.
     */
    public boolean hasPreviousWindow() {
        com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
        A0_2 timeline = player.b0();
        int previousIndex;
        if (timeline.p()) {
            previousIndex = -1;
        } else {
            int currentIndex = player.U();
            player.H0();
            int repeatMode = player.Z;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.H0();
            previousIndex = timeline.e(currentIndex, repeatMode, player.a0);
        }
        return previousIndex != -1;
    }

/**
 * No p() or bounds check here, so index goes straight to m() with the z0_2 target.
 */
@Override
public S_2 getMediaItemAt(int index) {
        return ((com.google.android.exoplayer2.t_2) this).b0().m(index, (z0_2) this.target, 0L).x;
    }

    @Override
    public int getWindowCount() {
        return ((com.google.android.exoplayer2.t_2) this).b0().o();
    }

   /**
    * Both branches return false when p() reports true, before m() is called; type 7 reads C
    * through the z0_2 target, and other types read h through an i0.J_2 target, which the type-8
    * constructor creates.
    */
   public boolean isCurrentWindowSeekable() {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                A0_2 timeline = player.b0();
                return !timeline.p() && timeline.m(player.U(), (z0_2) this.target, 0L).C;
            }
            default: {
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                i0.K_2 timeline = player.q0();
                return !timeline.p() && timeline.m(player.U(), (i0.J_2) this.target, 0L).h;
            }
        }
    }

    /**
     * Same guard and per-type targets as isCurrentWindowSeekable, reading D on the t_2 path and i
     * on the x_2 path.
     */
    @Override
    public boolean isCurrentWindowDynamic() {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                A0_2 timeline = player.b0();
                return !timeline.p() && timeline.m(player.U(), (z0_2) this.target, 0L).D;
            }
            default: {
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                i0.K_2 timeline = player.q0();
                return !timeline.p() && timeline.m(player.U(), (i0.J_2) this.target, 0L).i;
            }
        }
    }

  /**
   * Same guard and targets again, returning a() from the window that m() yields.
   */
  public boolean isCurrentWindowLive() {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                A0_2 timeline = player.b0();
                return !timeline.p() && timeline.m(player.U(), (z0_2) this.target, 0L).a();
            }
            default: {
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                i0.K_2 timeline = player.q0();
                return !timeline.p() && timeline.m(player.U(), (i0.J_2) this.target, 0L).a();
            }
        }
    }

    /**
     * Reads the flag at position from a nested field chain of the player, after the same H0() or
     * K0() call used before the other direct field reads; position is not range-checked here.
     */
    @Override
    public boolean isTrackGroupSelected(int position) {
        switch (this.type) {
            case 7: {
                com.google.android.exoplayer2.t_2 player = (com.google.android.exoplayer2.t_2) this;
                player.H0();
                return player.h0.c.a.get(position);
            }
            default: {
                androidx.media3.exoplayer.x_2 player = (androidx.media3.exoplayer.x_2) this;
                player.K0();
                return player.i0_3.a_2.a_2.get(position);
            }
        }
    }

    /**
     * Relies on getNextWindowIndex returning -1 when there is no next item, including when p()
     * reports true.
     */
    public boolean isNextWindowAvailable() {
        return getNextWindowIndex() != -1;
  }

     /**
      * Only works when target is a j0_2, as with the type-9 constructor; it reads that object's E
      * field, passes it to j0_2.f, then calls X() on it.
      */
     public void release() {
        h0 initializer = ((j0_2) this.target).E;
        j0_2.f(initializer);
        initializer.X();
    }
}
