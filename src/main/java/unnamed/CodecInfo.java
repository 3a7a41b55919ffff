/*
 * A decoder as the codec factory picks it (Media3's MediaCodecInfo): its name and whether it
 * tunnels.
 */
package unnamed;

public final class CodecInfo {
    public final String name;
    public final boolean tunneling;

    public CodecInfo(String name, boolean tunneling) {
        this.name = name;
        this.tunneling = tunneling;
    }
}
