/*
 * How the audio output decides offload support (Media3's AudioOffloadSupportProvider); DEFAULT is
 * the default decision.
 */
package unnamed;

public final class OffloadSupport {
    public static final OffloadSupport DEFAULT = new OffloadSupport();
}
