package com.dalmelio.lib.core.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.SparseArray;

import com.dalmelio.lib.common.util.LogWrapper;
import com.dalmelio.lib.common.util.LooperThread;

/**
 * AudioTrack handler class
 *
 */
public final class AudioNative {

    private static final boolean IS_AVAILABLE;

    /**
     * constant
     */
    public final static int MAX_RG_VOLUME = 10;

    private static final String TAG = "AudioNative";

    private static volatile AudioNative mAudioNative = null;

    private float mCurrentVolume = 1.0f;

    private SparseArray<AudioPlayer> mAudioPlayers;
    private AudioPlayCallback mAudioPlayCallback = null;

    private static native void InitAudio(AudioNative instance);
    private static native void DestroyAudio();

    /**
     * Double-checked locking. mAudioNative is volatile, so other threads never see a half-built
     * instance. The native init runs only when the library loaded.
     */
    public static void createInstance() {
        if (mAudioNative == null) {
            synchronized (AudioNative.class) {
                if (mAudioNative == null) {
                    mAudioNative = new AudioNative();
                    if (IS_AVAILABLE) {
                        InitAudio(mAudioNative);
                    }
                }
            }
        }
    }

    public static AudioNative getInstance() {
        createInstance();
        return mAudioNative;
    }

    public static void removeInstance() {
        // The native side is torn down before the reference is cleared. Players are not released
        // here; quitAudioTrack does that.
        synchronized (AudioNative.class) {
            if (mAudioNative != null) {
                if (IS_AVAILABLE) {
                    DestroyAudio();
                }
                mAudioNative = null;
            }
        }
    }

    public void quitAudioTrack() {
        if (mAudioPlayers != null) {
            AudioPlayer player;
            int size = mAudioPlayers.size();
            for (int i = 0; i < size; i++) {
                player = mAudioPlayers.valueAt(i);
                if (player != null) {
                    // release joins each player's thread, so this call can block until current
                    // playback work ends.
                    player.release();
                }
            }
            mAudioPlayers.clear();
        }
    }

    /**
     * @return The current auto volume.
     */
    public int getVolume() {
        // The cast truncates, so a stored 0.55 reads back as 5.
        return (int) (mCurrentVolume * MAX_RG_VOLUME);
    }

    public boolean setVolume(int volume) {
        // mAudioPlayers exists only after initAudioTrack. Before that the volume is not stored and
        // false is returned.
        if (mAudioPlayers != null) {
            // Volume 7 gives 0.7. Values above MAX_RG_VOLUME clamp to 1 and negative values clamp
            // to 0, so 15 gives 1.0 and -3 gives 0.
            mCurrentVolume = (float) volume / MAX_RG_VOLUME;
            if (mCurrentVolume < 0) {
                mCurrentVolume = 0f;
            } else if (mCurrentVolume > 1) {
                mCurrentVolume = 1f;
            }

            AudioPlayer player;
            int size = mAudioPlayers.size();
            for (int i = 0; i < size; i++) {
                player = mAudioPlayers.valueAt(i);
                if (player != null) {
                    player.setVolume(mCurrentVolume);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * set Audio Play Callback
     *
     * @param cb  AudioPlayCallback
     */
    public void setAudioPlayCallback(AudioPlayCallback cb) {
        mAudioPlayCallback = cb;
    }

    /**
     * get Audio Play Callback
     *
     * @return AudioPlayCallback
     */
    public AudioPlayCallback getAudioPlayCallback() {
        return mAudioPlayCallback;
    }

    /**
     * Called from native code to initialize audio player
     *
     * @return always true
     */
    private boolean initAudioTrack() {
        mAudioPlayers = new SparseArray<AudioPlayer>();
        return true;
    }

    /**
     * Called from native code to play audio data on audio player
     *
     * @param chunk audio data
     * @param id    audio track id
     * @return false if the players are not initialized or there is no data
     */
    private boolean writeAudioBuffer(byte[] chunk, int id) {
        if (mAudioPlayers != null && chunk != null) {
            // Players are created lazily, one per track id, and are kept until quitAudioTrack.
            AudioPlayer player = mAudioPlayers.get(id);
            if (player == null) {
                player = new AudioPlayer();
                mAudioPlayers.put(id, player);
            }
            // This only queues the buffer, so the callback below runs on the calling thread,
            // usually before playback of this chunk finishes.
            player.playBuffer(chunk, mCurrentVolume);

            if(mAudioPlayCallback != null)
            {
                // The format values match those given to createTrack: 16 kHz, mono, 16-bit PCM.
                mAudioPlayCallback.onAudioPlaying(id, 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, chunk);
            }

            return true;
        }
        return false;
    }

    /**
     * Called from native code to stop audio player
     *
     * @param id    audio track id
     * @return false if the players are not initialized
     */
    private boolean stopAudioTrack(int id) {
        if (mAudioPlayers != null) {
            AudioPlayer player = mAudioPlayers.get(id);
            if (player != null) {
                player.stop();
            }
            return true;
        }
        return false;
    }

    /**
     * Called from native code to pause audio player
     *
     * @param id    audio track id
     * @return false if the players are not initialized
     */
    private boolean pauseAudioTrack(int id) {
        if (mAudioPlayers != null) {
            AudioPlayer player = mAudioPlayers.get(id);
            if (player != null) {
                player.pause();
            }
            return true;
        }
        return false;
    }

    /**
     * Called from native code to resume audio player
     *
     * @param id    audio track id
     * @return false if the players are not initialized
     */
    private boolean resumeAudioTrack(int id) {
        if (mAudioPlayers != null) {
            AudioPlayer player = mAudioPlayers.get(id);
            if (player != null) {
                player.resume();
            }
            return true;
        }
        return false;
    }

    /**
     * 객체 isPlaying
     *
     * @param id    audio track id
     * @return is playing
     */
    private boolean isPlaying(int id) {
        if (mAudioPlayers != null) {
            AudioPlayer player = mAudioPlayers.get(id);
            if (player != null) {
                return player.isPlaying();
            }
        }
        return false;
    }

    /**
     * Handle queue of audio buffers on a separate playback thread
     *
     */
    private static final class AudioPlayer {

        /**
         * getMinBufferSize returns a negative error code when it fails. Taking the max with 4096
         * keeps the size positive and never below 4096 bytes.
         */
        private final static int bufferSize = Math.max(4096,
                AudioTrack.getMinBufferSize(16000,
                        AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT));

        private volatile boolean stopRequested = false;

        /**
         * Counts stop calls; buffers posted before the latest stop are skipped.
         */
        private volatile int stopCount = 0;

        /**
         * Thread for processing playback requests
         */
        private LooperThread looperThread;

        /**
         * Reference to the audio player.
         */
        private volatile AudioTrack track;

        /**
         * Create a new player
         */
        public AudioPlayer() {
            looperThread = new LooperThread();
            looperThread.start();

            // The priority is set from a posted task so that it applies to the looper thread and
            // not to the thread that builds the player.
            post(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                }
            });
        }

        /**
         * Change the volume of the playback
         *
         * @param jvolume new volume value
         */
        public void setVolume(final float jvolume) {
            if (track != null) {
                if (track.getState()
                        == AudioTrack.STATE_INITIALIZED) {
                    track.setStereoVolume(jvolume, jvolume);
                }
            }
        }

        public boolean isPlaying() {
            if (track != null) {
                return track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
            }
            return false;
        }

        /**
         * Resume audio playback.
         * Sets the player to PLAYING state.
         */
        public void resume() {
            if (track != null) {
                if ((track.getState()
                        == AudioTrack.STATE_INITIALIZED)
                        && track.getPlayState()
                        != AudioTrack.PLAYSTATE_PLAYING) {
                    track.play();
                }
            }
        }

        /**
         * Pause audio playback.
         * Sets the player to PAUSED state.
         */
        public void pause() {
            if (track != null) {
                if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    track.pause();
                }
            }
        }

        /**
         * Stop audio playback.
         * Requests the running playback to stop; the playback loop then
         * pauses and flushes the track. Buffers queued before the call are dropped.
         */
        public void stop() {
            stopCount++;
            if (track != null) {
                if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    // The flag is set only while the track is playing. A stop sent when nothing is
                    // playing leaves the flag alone, so a buffer posted afterwards plays normally.
                    if (!stopRequested) {
                        stopRequested = true;
                    }
                }
            }
        }

        /**
         * Post buffer to play back
         *
         * @param data  - buffer to play
         */
        public void playBuffer(final byte[] data, final float volume) {
            final int stopCountAtPost = stopCount;
            post(new Runnable() {
                @Override
                public void run() {
                    // The track is created once per player, so the volume argument matters only
                    // for the first buffer. Later volume changes go through setVolume.
                    if (stopCountAtPost != stopCount) {
                        return;
                    }
                    if (track == null) {
                        track = createTrack(volume);
                        // A track that fails to initialize is released and dropped, so the next
                        // buffer tries again. An initialized track passes the wait below at once.
                        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                            track.release();
                            track = null;
                            return;
                        }
                        while (track == null || track.getState()
                                != AudioTrack.STATE_INITIALIZED) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                // ignore
                            }
                        }
                    }
                    if (track != null) {
                        // If our track was created successfully
                        if (track.getState()
                                != AudioTrack.STATE_INITIALIZED) {
                            // If it is in an invalid state
                            return;
                            // then return without doing anything
                        }

                        track.play();

                        int total = data.length;
                        byte[] chunk;

                        for (int i = 0; i < total; ) {
                            // A stop is seen only between chunks, so up to one bufferSize chunk
                            // already written may still play. The flag is cleared here so the next
                            // buffer plays normally.
                            if (stopRequested) {
                                track.pause();
                                track.flush();
                                stopRequested = false;
                                break;
                            }
                            if (total - i > bufferSize) {
                                chunk = copyChunk(data, i,
                                        bufferSize);
                            } else {
                                chunk = copyChunk(data, i,
                                        total - i);
                            }

                            // The write length is the copied length, not the array length,
                            // because copyChunk always returns a bufferSize array. A short final
                            // chunk is written without the zero bytes after its data, and i
                            // reaches total, which ends the loop.
                            int written = track.write(chunk, 0,
                                    Math.min(bufferSize, total - i));

                            // A positive count advances by what was written. Zero means the track
                            // took nothing, so sleep briefly and retry the same offset. A negative
                            // value is an error and drops the rest of this buffer.
                            if (written > 0) {
                                i += written;
                            } else if (written == 0) {
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException e) {
                                    // Ignore
                                }
                            } else {
                                LogWrapper.w(TAG, "error return from write");
                                track.flush();
                                break;
                            }
                        }
                        // Every buffer ends with stop, so the next playBuffer call runs play again
                        // on the same track.
                        track.stop();

                        // When we exit here, we've either
                        // successfully written all the data
                        // if we got a valid track, or we've
                        // gotten an error condition.
                        // Leave the track allocated
                        // so that we can reuse it next time.
                    }
                }
            });

        }

        /**
         * Put a task in the playback queue
         *
         * @param r runnable to put
         */
        private void post(Runnable r) {
            if (looperThread != null) {
                boolean retry = true;
                while (retry) {
                    // This spins until the looper thread has created its handler. Posting before
                    // that would lose the task.
                    if (looperThread.getHandler() != null) {
                        looperThread.put(r);
                        retry = false;
                    }
                }
            }
        }

        /**
         * Create audio track object and set initial volume and stream parameters for it
         *
         * @param jvolume initial value of volume
         *
         * @return new audio track object
         */
        private static AudioTrack createTrack(final float jvolume) {
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC,
                    16000,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize,
                    AudioTrack.MODE_STREAM);
            track.setStereoVolume(jvolume, jvolume);

            LogWrapper.d(TAG,
                    "got "
                            + (track.getChannelCount() >= 2 ?
                            "stereo" : "mono")
                            + " "
                            + (track.getAudioFormat()
                            == AudioFormat.ENCODING_PCM_16BIT ?
                            "16-bit" : "8-bit")
                            + " "
                            + ((float) track.getSampleRate()
                            / 1000)
                            + "kHz"
                            + ", "
                            + bufferSize + " frames buffer");
            return track;
        }

        /**
         * Copies chunk of data to new array to be put in
         * the queue for playback
         *
         * @param originalData - source array to copy from
         * @param from         - start index for chunk
         * @param chunkSize    - size of chunk
         *
         * @return new array with data copied
         */
        private static byte[] copyChunk(byte[] originalData,
                                        int from,
                                        int chunkSize) {
            // The array is always bufferSize long, and only chunkSize bytes are copied in. With
            // bufferSize 4096, 10000 bytes of data become chunks carrying 4096, 4096 and 1808
            // bytes, each in a 4096-byte array.
            byte[] chunk = new byte[bufferSize];
            System.arraycopy(originalData,
                    from,
                    chunk,
                    0,
                    chunkSize);
            return chunk;
        }

        /**
         * Shutdown this player
         */
        public void release() {
            if (looperThread != null) {
                boolean retry = true;
                // The flag is set before exiting the loop so that a buffer still being written
                // breaks at its next chunk check.
                stopRequested = true;
                looperThread.exitLoop();
                // Join is retried until the thread has really ended, so the track below is
                // released only after no posted task can touch it.
                while (retry) {
                    try {
                        looperThread.join();
                        retry = false;
                    } catch (Exception e) {
                        LogWrapper.d(TAG, "Problem stopping audio thread: " + e);
                    }
                }
                looperThread = null;
            }

            // This runs after the join, so the track is never released while the playback thread
            // is still using it.
            if (track != null) {
                track.pause();
                track.flush();
                track.stop();
                track.release();
                track = null;
            }
        }
    } // end of AudioPlayer


    public interface AudioPlayCallback
    {
        /**
         * @param id : AudioTrack
         * @param sampleRate : 16000
         * @param channelConfig : AudioFormat.CHANNEL_OUT_MONO
         * @param audioFormat : AudioFormat.ENCODING_PCM_16BIT
         * @param buffer : chunk
         */
        void onAudioPlaying(final int id, final int sampleRate, final int channelConfig, final int audioFormat, final byte[] buffer);
    }

    static {
        boolean isAvailable;
        try {
            // If the library is missing, the error is caught so the class still loads.
            // IS_AVAILABLE then stays false and no native method is called.
            System.loadLibrary("CommonLayer");
            isAvailable = true;
        } catch (UnsatisfiedLinkError le) {
            isAvailable = false;
        }
        IS_AVAILABLE = isAvailable;
    }

}
