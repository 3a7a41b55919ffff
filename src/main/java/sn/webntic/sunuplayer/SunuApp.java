/*
 * The application named by the manifest.
 */
package sn.webntic.sunuplayer;

import android.app.Application;

public class SunuApp extends Application {
}
