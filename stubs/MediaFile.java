/*
 * Stand-in for the panel's streams: makes, in memory, the small Matroska file the Xtream panel
 * stand-in serves at every stream URL (live .ts, movie and episode files), whatever the extension;
 * the player finds the container by sniffing it. Two minutes long, with two H.264 video tracks
 * (640x360 "SD" and 1280x720 "HD"), two AAC audio tracks (French and English) and a French text
 * subtitle track (one line every five seconds, shown three seconds), one cluster a second and cues,
 * so the stream seeks. The video and audio frames are placeholders: under Robolectric there is no
 * decoder, and the extractor only needs their framing (the H.264 parameter sets are real, so the
 * sizes parse). Codecs: video/avc and audio/mp4a-latm.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class MediaFile {
    public static final String MIME_TYPE = "video/x-matroska";
    public static final int DURATION_SECONDS = 120;

    private static byte[] bytes;

    private MediaFile() {
    }

    /** The file's bytes, made once. */
    public static synchronized byte[] bytes() {
        if (bytes == null) {
            bytes = make();
        }
        return bytes;
    }

    private static byte[] make() {
        byte[] sd = avcConfig(640, 360);
        byte[] hd = avcConfig(1280, 720);
        byte[] tracks = element(0x1654AE6B,
                videoTrack(1, "SD", 640, 360, sd),
                videoTrack(2, "HD", 1280, 720, hd),
                audioTrack(3, "fre", "Français"),
                audioTrack(4, "eng", "English"),
                element(0xAE, uint(0xD7, 5), uint(0x73C5, 5), uint(0x83, 0x11), string(0x86, "S_TEXT/UTF8"),
                        string(0x22B59C, "fre"), string(0x536E, "Français"), uint(0x88, 0)));
        byte[] info = element(0x1549A966, uint(0x2AD7B1, 1_000_000), float64(0x4489, DURATION_SECONDS * 1000.0),
                string(0x4D80, "stubs.MediaFile"), string(0x5741, "stubs.MediaFile"));

        byte[][] clusters = new byte[DURATION_SECONDS][];
        for (int second = 0; second < DURATION_SECONDS; second++) {
            ByteArrayOutputStream blocks = new ByteArrayOutputStream();
            write(blocks, uint(0xE7, second * 1000L));
            write(blocks, simpleBlock(1, videoFrame()));
            write(blocks, simpleBlock(2, videoFrame()));
            write(blocks, simpleBlock(3, new byte[] {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C}));
            write(blocks, simpleBlock(4, new byte[] {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C}));
            if (second % 5 == 0) {
                byte[] text = ("Sous-titre " + (second / 5 + 1)).getBytes(StandardCharsets.UTF_8);
                write(blocks, element(0xA0, binary(0xA1, block(5, text, 0x00)), uint(0x9B, 3000)));
            }
            clusters[second] = element(0x1F43B675, blocks.toByteArray());
        }

        // The cues sit before the clusters; their positions are offsets from the segment's data.
        // Their own size depends on those offsets, so they are sized with room to spare first.
        byte[] cues = cues(info.length + tracks.length, clusters, 0);
        cues = cues(info.length + tracks.length, clusters, cues.length);

        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        write(segment, info);
        write(segment, tracks);
        write(segment, cues);
        for (byte[] cluster : clusters) {
            write(segment, cluster);
        }
        byte[] header = element(0x1A45DFA3, uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
                string(0x4282, "matroska"), uint(0x4287, 4), uint(0x4285, 2));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        write(file, header);
        write(file, element(0x18538067, segment.toByteArray()));
        return file.toByteArray();
    }

    private static byte[] cues(int before, byte[][] clusters, int cuesSize) {
        ByteArrayOutputStream points = new ByteArrayOutputStream();
        long position = before + cuesSize;
        for (int second = 0; second < clusters.length; second++) {
            write(points, element(0xBB, uint(0xB3, second * 1000L),
                    element(0xB7, uint(0xF7, 1), uint(0xF1, position))));
            position += clusters[second].length;
        }
        byte[] cues = element(0x1C53BB6B, points.toByteArray());
        // A second pass with the real size gives the same length unless an offset grew a byte.
        return cuesSize == 0 || cues.length == cuesSize ? cues : cues(before, clusters, cues.length);
    }

    private static byte[] videoTrack(int number, String name, int width, int height, byte[] avcConfig) {
        return element(0xAE, uint(0xD7, number), uint(0x73C5, number), uint(0x83, 1), string(0x86, "V_MPEG4/ISO/AVC"),
                binary(0x63A2, avcConfig), string(0x22B59C, "und"), string(0x536E, name), uint(0x88, number == 1 ? 1 : 0),
                element(0xE0, uint(0xB0, width), uint(0xBA, height)));
    }

    private static byte[] audioTrack(int number, String language, String name) {
        // AudioSpecificConfig: AAC LC, 48 kHz, two channels.
        return element(0xAE, uint(0xD7, number), uint(0x73C5, number), uint(0x83, 2), string(0x86, "A_AAC"),
                binary(0x63A2, new byte[] {0x11, (byte) 0x90}), string(0x22B59C, language), string(0x536E, name),
                uint(0x88, number == 3 ? 1 : 0), element(0xE1, float64(0xB5, 48000.0), uint(0x9F, 2)));
    }

    /** One access unit: a single four-byte-length-prefixed IDR slice placeholder. */
    private static byte[] videoFrame() {
        return new byte[] {0, 0, 0, 4, 0x65, (byte) 0x88, (byte) 0x84, 0x21};
    }

    private static byte[] simpleBlock(int track, byte[] data) {
        return binary(0xA3, block(track, data, 0x80));
    }

    private static byte[] block(int track, byte[] data, int flags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x80 | track);
        out.write(0);
        out.write(0);
        out.write(flags);
        write(out, data);
        return out.toByteArray();
    }

    // H.264 decoder configuration (avcC) with a baseline SPS for the size and a PPS.
    private static byte[] avcConfig(int width, int height) {
        int mbWidth = (width + 15) / 16;
        int mbHeight = (height + 15) / 16;
        Bits sps = new Bits();
        sps.u(8, 66).u(8, 0xC0).u(8, 30).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mbWidth - 1).ue(mbHeight - 1).u(1, 1).u(1, 1);
        int cropBottom = (mbHeight * 16 - height) / 2;
        if (cropBottom > 0) {
            sps.u(1, 1).ue(0).ue(0).ue(0).ue(cropBottom);
        } else {
            sps.u(1, 0);
        }
        sps.u(1, 0).trailing();
        Bits pps = new Bits();
        pps.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).trailing();
        byte[] spsNal = nal(0x67, sps.bytes());
        byte[] ppsNal = nal(0x68, pps.bytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(66);
        out.write(0xC0);
        out.write(30);
        out.write(0xFF);
        out.write(0xE1);
        out.write(spsNal.length >> 8);
        out.write(spsNal.length & 0xFF);
        write(out, spsNal);
        out.write(1);
        out.write(ppsNal.length >> 8);
        out.write(ppsNal.length & 0xFF);
        write(out, ppsNal);
        return out.toByteArray();
    }

    /** A NAL unit: its header byte, then the payload with emulation prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** A bit writer for the parameter sets (fixed-width and Exp-Golomb fields). */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int width, long value) {
            for (int i = width - 1; i >= 0; i--) {
                bit((int) ((value >> i) & 1));
            }
            return this;
        }

        Bits ue(int value) {
            long coded = value + 1L;
            int width = 64 - Long.numberOfLeadingZeros(coded);
            u(width - 1, 0);
            return u(width, coded);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits trailing() {
            bit(1);
            while (count != 0) {
                bit(0);
            }
            return this;
        }

        private void bit(int bit) {
            current = (current << 1) | bit;
            if (++count == 8) {
                out.write(current);
                current = 0;
                count = 0;
            }
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    // EBML: an element is its id, its size as a variable-length integer, then its data.
    private static byte[] element(int id, byte[]... children) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] child : children) {
            write(data, child);
        }
        return binary(id, data.toByteArray());
    }

    private static byte[] binary(int id, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            int b = (id >> shift) & 0xFF;
            if (b != 0 || out.size() > 0) {
                out.write(b);
            }
        }
        // Sizes are written in eight bytes: 0x01 then seven bytes of length.
        out.write(0x01);
        for (int shift = 48; shift >= 0; shift -= 8) {
            out.write((int) ((long) data.length >> shift) & 0xFF);
        }
        write(out, data);
        return out.toByteArray();
    }

    private static byte[] uint(int id, long value) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        boolean started = false;
        for (int shift = 56; shift >= 0; shift -= 8) {
            int b = (int) (value >> shift) & 0xFF;
            if (b != 0 || started || shift == 0) {
                data.write(b);
                started = true;
            }
        }
        return binary(id, data.toByteArray());
    }

    private static byte[] float64(int id, double value) {
        long bits = Double.doubleToLongBits(value);
        byte[] data = new byte[8];
        for (int i = 0; i < 8; i++) {
            data[i] = (byte) (bits >> (56 - 8 * i));
        }
        return binary(id, data);
    }

    private static byte[] string(int id, String value) {
        return binary(id, value.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(ByteArrayOutputStream out, byte[] data) {
        out.write(data, 0, data.length);
    }
}
