/*
 * Serves several unrelated roles, selected by which constructor ran and recorded in kind; primary,
 * secondary and enabled mean something different for each. Kind 0 creates MediaCodec adapters from
 * two handler-thread providers, and kind 2 builds the playback renderer set from a Context. Kind 4
 * answers keyframe queries, kind 5 describes a selection layout, and kind 6 updates and releases a
 * selection. Each method casts primary or secondary to the type its own kind stores, so calling it
 * on an instance of another kind can throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;

public final class MediaCodecAdapterFactory implements CodecFactory {

  /**
   * Fixed by the constructor, from 0 to 6; only kind 5 changes toString.
   */
  public final byte kind;
  public Object primary;
  public Object secondary;
  /**
   * Means different things per kind: the start-handle flag for kind 5, and a release flag that
   * updateSelection clears for kind 6. For kinds 0 and 2 it is the switch read by createCodec and
   * buildRenderers.
   */
  public boolean enabled;

  public MediaCodecAdapterFactory() {
    this.kind = 3;
  }

  public MediaCodecAdapterFactory(SelectionHolder selectionHolder) {
    this.kind = 6;
    this.secondary = selectionHolder;
    this.enabled = true;
  }

  public MediaCodecAdapterFactory(boolean enabled, SelectionLayer selectionUnit, SplitState splitState) {
    this.kind = 5;
    this.enabled = enabled;
    this.primary = selectionUnit;
    this.secondary = splitState;
  }

  public MediaCodecAdapterFactory(CompositionInfo primary, SplitRequest secondary) {
    this.kind = 4;
    this.primary = primary;
    this.secondary = secondary;
  }

  public MediaCodecAdapterFactory(HandlerThreadProvider primary, HandlerThreadProvider secondary) {
    this.kind = 0;
    this.primary = primary;
    this.secondary = secondary;
    this.enabled = true;
  }

  public MediaCodecAdapterFactory(Context context) {
    this.kind = 2;
    this.primary = context;
    this.secondary = new FrameSource(context, '\0');
  }

  public MediaCodecAdapterFactory(WindowSource source) {
    this.kind = 1;

    source.getClass();
    this.primary = source;
    this.secondary = new LastSeenTime();
  }

  /**
   * Scans the entries in order and returns the keyframe flag of the first entry whose time
   * contains timestampUs; no match gives false.
   */
  public final boolean isKeyframeAt(long timestampUs) {
    ArrayList entries = (ArrayList) ((SplitRequest) this.secondary).entries;
    int size = entries.size();
    KeyframeEntry found = null;
    for (int i = 0; i < size; i++) {
      KeyframeEntry keyframeEntry = (KeyframeEntry) entries.get(i);
      if (CursorUtil.contains(keyframeEntry.time, timestampUs)) {
        found = keyframeEntry;
        break;
      }
    }
    if (found != null) {
      return found.keyframe;
    }
    return false;
  }

  @Override
  public CodecAdapter createCodec(CodecConfig configuration) throws IOException {
    // Reads the codec name from configuration.window, while the other configuration fields supply
    // the format, surface, crypto and codec callback.
    String codecName = ((CodecInfo) configuration.window).name;
    MediaCodec codec = null;
    CodecAdapter adapter = null;
    try {
      Trace.beginSection("createCodec:" + codecName);
      codec = MediaCodec.createByCodecName(codecName);
      int asyncQueueingMode;
      CallbackAdapter callbackAdapter;
      // With enabled set on API 36 or later, a synchronous adapter is used with queueing mode 4.
      // Otherwise callbacks run on the handler thread from secondary with mode 0.
      if (enabled && Build.VERSION.SDK_INT >= 36) {
        callbackAdapter = new SyncCallbackAdapter(codec, (byte) 18);
        asyncQueueingMode = 4;
      } else {
        callbackAdapter = new AsyncCallbackAdapter(
            codec, (HandlerThread) ((HandlerThreadProvider) secondary).get());
        asyncQueueingMode = 0;
      }
      adapter =
          new CodecAdapter(
              codec,
              (HandlerThread) ((HandlerThreadProvider) primary).get(),
              callbackAdapter,
              (CodecCallback) configuration.reading);
      Trace.endSection();
      Surface surface = (Surface) configuration.playing;
      int queueingModeFlags = asyncQueueingMode;
      // Bit 8 is added only for a tunneling codec with no output surface on API 35 or later, so
      // mode 0 becomes 8.
      if (surface == null
          && ((CodecInfo) configuration.window).tunneling
          && Build.VERSION.SDK_INT >= 35) {
        queueingModeFlags |= 8;
      }
      adapter.configure(
          (MediaFormat) configuration.items, surface, (MediaCrypto) configuration.previous, queueingModeFlags);
      return adapter;
    } catch (Exception e) {
      // Whatever was built is released before the exception propagates: the adapter if it exists,
      // or else the bare codec.
      if (adapter == null) {
        if (codec != null) {
          codec.release();
        }
      } else {
        adapter.release();
      }
      throw e;
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 5:
        // Only kind 5 has its own text form, built from the start-handle flag, the crossed state
        // and the SplitState.
        return "SingleSelectionLayout(isStartHandle=" + this.enabled + ", crossed=" + this.getCrossedState() + ", info=\n\t" + ((SplitState) this.secondary) + ")";
      default:
        return super.toString();
    }
  }

  /**
   * Builds nine renderers in a fixed order: video, audio, metadata, four text renderers, an extra
   * one and a source renderer. primary must be a Context and secondary the FrameSource from the
   * Context constructor, which the video and audio renderers share.
   */
  public PlaybackRenderer[] buildRenderers(Handler handler,
                                   SurfaceListener videoRendererEventListener,
                                   SurfaceListener audioRendererEventListener,
                                   SurfaceListener metadataRendererOutput,
                                   SurfaceListener textRendererOutput) {
    ArrayList renderersList = new ArrayList<>();
    Context context = (Context) this.primary;
    boolean enableDecoderFallback = this.enabled;

    VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context);
    FrameSource frameSource = videoBuilder.frameSource = (FrameSource) this.secondary;
    videoBuilder.joiningTimeMs = 5000;
    videoBuilder.decoderFallback = enableDecoderFallback;
    videoBuilder.handler = handler;
    videoBuilder.listener = videoRendererEventListener;
    videoBuilder.maxDroppedFrames = 50;
    boolean built = videoBuilder.built;
    boolean valid = true;
    // A builder may be built only once, so the assertion fails if this one was already used.
    PlaylistHelper.checkAssertion(!built);
    Handler builderHandler = videoBuilder.handler;
    SurfaceListener builderListener = videoBuilder.listener;
    // A handler and a listener are either both set or both absent
    PlaylistHelper.checkAssertion(builderHandler == null ? builderListener == null : builderListener != null);
    videoBuilder.built = true;
    renderersList.add(new VideoRenderer(videoBuilder));

    AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
    PlaylistHelper.checkAssertion(!sinkBuilder.built);
    sinkBuilder.built = true;
    // A missing processor chain is replaced by an empty one.
    if ((ProcessorChain) sinkBuilder.processorChain == null) {
      sinkBuilder.processorChain = new ProcessorChain(new SampleProcessor[0]);
    }
    OutputProvider outputProvider = (OutputProvider) sinkBuilder.outputProvider;
    CapabilitiesSource capabilitiesSource = (CapabilitiesSource) sinkBuilder.capabilitiesSource;
    // Without an output provider, the capabilities source and offload support get defaults and a
    // provider is assembled from them. When a provider is already supplied, neither of them may
    // also be set.
    if (outputProvider == null) {
      if (capabilitiesSource == null) {
        sinkBuilder.capabilitiesSource = new CapabilitiesSource(context);
      }
      if ((OffloadSupport) sinkBuilder.offloadSupport == null) {
        sinkBuilder.offloadSupport = OffloadSupport.DEFAULT;
      }
      OutputProviderBuilder providerBuilder = new OutputProviderBuilder(context);
      CapabilitySnapshot capabilities = context != null ? null : (CapabilitySnapshot) sinkBuilder.capabilities;
      Context builderContext = (Context) providerBuilder.context;
      if (builderContext == null) {
        providerBuilder.capabilities = capabilities;
      }
      CapabilitiesSource source = (CapabilitiesSource) (providerBuilder.capabilitiesSource = (CapabilitiesSource) sinkBuilder.capabilitiesSource);
      providerBuilder.offloadSupport = (OffloadSupport) sinkBuilder.offloadSupport;
      if (source == null) {
        providerBuilder.capabilitiesSource = new CapabilitiesSource(builderContext);
      }
      sinkBuilder.outputProvider = new OutputProvider(providerBuilder);
    } else {
      PlaylistHelper.checkAssertion(capabilitiesSource == null);
      PlaylistHelper.checkAssertion((OffloadSupport) sinkBuilder.offloadSupport != null ? false : valid);
    }
    AudioOutputSink audioSink = new AudioOutputSink(sinkBuilder);
    Context audioContext = (Context) this.primary;
    boolean audioDecoderFallback = this.enabled;
    renderersList.add(
        new AudioRenderer(
            audioContext,
            frameSource,
            audioDecoderFallback,
            handler,
            audioRendererEventListener,
            audioSink));

    Looper looper = handler.getLooper();
    renderersList.add(new MetadataOutputRenderer(metadataRendererOutput, looper));

    Looper textLooper = handler.getLooper();
    // All four text renderers share the handler's looper with the metadata renderer.
    for (int count = 0; count < 4; ++count) {
      renderersList.add(new TextOutputRenderer(textRendererOutput, textLooper));
    }

    renderersList.add(new ExtraRenderer());
    renderersList.add(new SourceRenderer(new FrameSource(context, (byte) 0)));

    return (PlaybackRenderer[]) renderersList.toArray(new PlaybackRenderer[0]);
  }
  /**
   * Compares the two SplitState positions: b 2 and c 5 give NOT_CROSSED, 5 and 2 give CROSSED, and
   * equal values give COLLAPSED.
   */
  public CrossedState getCrossedState() {
    SplitState obj = (SplitState) this.secondary;
    int i = obj.b;
    int i2 = obj.c;
    return i < i2 ? CrossedState.NOT_CROSSED : i > i2 ? CrossedState.CROSSED : CrossedState.COLLAPSED;
  }
  /**
   * Once updateSelection has cleared enabled, the release is skipped.
   */
  public void releaseSelection() {
    if (this.enabled) {
      ((SelectionHolder) this.secondary).release((CursorRange) this.primary);
    }
  }
  /**
   * Computes the new selection and clears enabled when it differs from the range in primary. It
   * then marks the holder as a cursor when the result is collapsed, or as a selection otherwise.
   */
  public long updateSelection(SelectionRange visible, long initialSelection, boolean isStartHandle, SelectionOptions gravity) {
    SelectionHolder holder = (SelectionHolder) this.secondary;
    long newSelection = holder.computeSelection(visible, initialSelection, isStartHandle, false, gravity, false, null);
    if (!CursorRange.isEqual(newSelection, (CursorRange) this.primary)) {
      this.enabled = false;
    }
    holder.setSelectionKind(CursorRange.isCollapsed(newSelection) ? SelectionKind.Cursor : SelectionKind.Selection);
    return newSelection;
  }
}
