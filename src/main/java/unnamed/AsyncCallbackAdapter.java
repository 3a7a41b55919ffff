/*
 * A codec that calls back on a handler thread of its own (Media3's AsynchronousMediaCodecCallback):
 * start() starts the thread and sets the codec's callback there; the buffers it reports are kept
 * for the adapter to take.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class AsyncCallbackAdapter implements CallbackAdapter {
    public final MediaCodec codec;
    public final HandlerThread thread;
    /**
     * Buffer indices queue in the order the codec reports them; the callbacks below add to them on
     * the handler thread while holding this adapter's lock, so a reader must take the same lock.
     */
    public final ArrayDeque<Integer> inputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> outputBuffers = new ArrayDeque<>();
    /**
     * The latest format change and the latest codec exception; each later report overwrites the
     * earlier one, and both stay null until the first.
     */
    public MediaFormat outputFormat;
    public MediaCodec.CodecException error;

    public AsyncCallbackAdapter(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    @Override
    public void start() {
        // The isAlive check keeps a second start() on a running thread from calling
        // HandlerThread.start again, which would throw.
        if (!thread.isAlive()) {
            thread.start();
        }
        // The thread is started first because its looper is read for the Handler, which runs every
        // callback on that thread.
        codec.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
                synchronized (AsyncCallbackAdapter.this) {
                    inputBuffers.add(index);
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
                synchronized (AsyncCallbackAdapter.this) {
                    // Only the index is kept; the BufferInfo is dropped here.
                    outputBuffers.add(index);
                }
            }

            @Override
            public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
                synchronized (AsyncCallbackAdapter.this) {
                    error = e;
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat format) {
                synchronized (AsyncCallbackAdapter.this) {
                    outputFormat = format;
                }
            }
        }, new Handler(thread.getLooper()));
    }
}
