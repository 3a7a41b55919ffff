/*
 * The app's copies of OkHttp/Okio pieces over the real types: certificate chain cleaning and the
 * byte movers (FileSink, ByteBufferSource, SourceStream).
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Timeout;
import org.junit.Test;

/**
 * The first test checks how certificate chains are ordered; the second moves one 20000-byte
 * pattern through a file sink, a byte-buffer source and an input stream.
 */
public class LibNetTest {
    @Test
    public void chainIsOrderedUpToATrustedRootOrRefused() throws Exception {
        // Builder parameters: certificateAuthority(1) lets the root sign one level of intermediate
        // CA. The intermediate's 0 lets it sign leaves only.
        HeldCertificate root = new HeldCertificate.Builder().commonName("root").certificateAuthority(1).build();
        HeldCertificate intermediate = new HeldCertificate.Builder().commonName("intermediate")
                .certificateAuthority(0).signedBy(root).build();
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("leaf").signedBy(intermediate).build();
        HeldCertificate stranger = new HeldCertificate.Builder().commonName("stranger").build();
        // The unrelated self-signed certificate sits between leaf and intermediate. The root is
        // not sent at all. The expected result below skips the stranger and ends with the root
        // taken from the trust index.
        List<?> sent = Arrays.asList(leaf.certificate(), stranger.certificate(), intermediate.certificate());

        CertificateChainCleaner cleaner = new CertificateChainCleaner(new BasicTrustRootIndex(root.certificate()));
        assertEquals(Arrays.asList(leaf.certificate(), intermediate.certificate(), root.certificate()),
                cleaner.clean(sent, "localhost"));
        // Trusting only the stranger fails, even though it was sent, because nothing in the leaf's
        // signing path reaches it.
        CertificateChainCleaner other = new CertificateChainCleaner(new BasicTrustRootIndex(stranger.certificate()));
        assertThrows(SSLPeerUnverifiedException.class, () -> other.clean(sent, "localhost"));
    }

    @Test
    public void bytesMoveAcrossSegmentsAndBufferBounds() throws Exception {
        // Each byte is i*7 cut to 8 bits, so a misplaced byte shows up as a mismatch.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        File file = Files.createTempFile("sink", ".bin").toFile();
        Buffer buffer = new Buffer().write(data);
        FileSink sink = new FileSink(new FileOutputStream(file), Timeout.NONE);
        sink.write(buffer, 15000);
        sink.close();
        assertArrayEquals(Arrays.copyOf(data, 15000), Files.readAllBytes(file.toPath()));
        assertArrayEquals(Arrays.copyOfRange(data, 15000, 20000), buffer.readByteArray());

        // The wrap gives limit 10 and position 3, so 7 bytes remain. They are read as 4, then 3
        // (100 asked), then -1 once exhausted.
        ByteBuffer bytes = ByteBuffer.wrap(data, 0, 10);
        bytes.position(3);
        ByteBufferSource source = new ByteBufferSource(bytes);
        Buffer read = new Buffer();
        assertEquals(4, source.read(read, 4));
        assertEquals(3, source.read(read, 100));
        assertEquals(-1, source.read(read, 100));
        assertArrayEquals(Arrays.copyOfRange(data, 3, 10), read.readByteArray());

        SourceStream stream = new SourceStream(new RealBufferedSource(new ByteBufferSource(ByteBuffer.wrap(data))), (byte) 1);
        // Masked with 255 because read() returns the byte as 0..255, not signed.
        assertEquals(data[0] & 255, stream.read());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The count is 19999, since one byte was already read.
        assertEquals(data.length - 1, stream.transferTo(out));
        assertArrayEquals(Arrays.copyOfRange(data, 1, data.length), out.toByteArray());
        stream.close();
        assertThrows(IOException.class, stream::read);
    }
}
