/*
 * One name for three engines of the store, told apart by the constructor used:
 * - the update downloader: the update HTTP client and the folder the downloads go to;
 * - the update checker: what gives the app config (ProviderFunction 2) and what receives it
 *   (ProviderCallback); CatalogEngineTask 0 runs the check;
 * - the sync checker: the catalogue repository and the settings store it is checked against.
 * The fields of the other shapes stay null.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class CatalogEngine {
    public final OkHttpClient client;
    public final File updateDir;
    public final ProviderFunction configSource;
    public final ProviderCallback configCallback;
    public final Database2 catalog;
    public final Storage storage;

    public CatalogEngine(OkHttpClient client, File dir) {
        this(client, dir, null, null, null, null);
    }

    public CatalogEngine(ProviderFunction configSource, ProviderCallback configCallback) {
        this(null, null, configSource, configCallback, null, null);
    }

    public CatalogEngine(Database2 catalog, Database2 sameCatalog, Storage storage) {
        this(null, null, null, null, catalog, storage);
    }

    private CatalogEngine(OkHttpClient client, File dir, ProviderFunction configSource, ProviderCallback configCallback,
            Database2 catalog, Storage storage) {
        this.client = client;
        this.updateDir = dir;
        this.configSource = configSource;
        this.configCallback = configCallback;
        this.catalog = catalog;
        this.storage = storage;
    }

    // The downloader's transfer (UpdateApkDownloader): runs the call and writes its body into
    // target, telling listener the bytes written so far. An answer other than 2xx is a network
    // failure, a file that cannot be written a storage failure; an IOException of the transfer
    // itself reaches the caller.
    public DownloadResult downloadTo(Call call, File target, Function1<Long, Unit> listener) throws IOException {
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                return new DownloadFailure(DownloadFailureReason.NETWORK);
            }
            InputStream in = response.body().byteStream();
            OutputStream out;
            try {
                out = new FileOutputStream(target);
            } catch (IOException e) {
                return new DownloadFailure(DownloadFailureReason.STORAGE);
            }
            try (out) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    try {
                        out.write(buffer, 0, read);
                    } catch (IOException e) {
                        return new DownloadFailure(DownloadFailureReason.STORAGE);
                    }
                    done += read;
                    listener.invoke(done);
                }
            }
            return new DownloadSuccess(target);
        }
    }
}
