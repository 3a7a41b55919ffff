/*
 * Function object with two behaviours chosen by mode, both working on the same two km2 state
 * holders. Mode 0 takes an s71 and stores its b() flag in resizeMode. When that flag is false, it
 * also forces keepScreenOn to false. Any other mode applies the stored values to a k53 view: a
 * ResizeOption mapped to an integer resize mode, and the keep-screen-on flag. Both return lf4.a.
 */
package unnamed;

public final class VideoSurfaceUpdater implements cb1 {

    public final km2 keepScreenOn;
    public final km2 resizeMode;
    public final byte mode;

    @Override
    public final Object a(Object p0) {

        switch (mode) {

            case 0:

                s71 info = (s71)p0;

                info.getClass();

                resizeMode.setValue(info.b());

                if (!info.b()) {

                    keepScreenOn.setValue(Boolean.FALSE);
                }

                return lf4.a;

            default:

                k53 view = (k53)p0;

                view.getClass();

                ResizeOption mode = (ResizeOption)resizeMode.getValue();

                int resize;

                // The mapping is ordinal 0 to 0, ordinal 1 to 3 and ordinal 2 to 4. Any other
                // ordinal goes to np1.S and then throws.
                switch (mode.ordinal()) {

                    case 0:

                        resize = 0;

                        break;

                    case 1:

                        resize = 3;

                        break;

                    case 2:

                        resize = 4;

                        break;

                    default:

                        np1.S(mode);

                        throw null;
                }

                view.setResizeMode(resize);

                // The stored value is unboxed here, so a null in keepScreenOn would throw.
                view.setKeepScreenOn((Boolean)keepScreenOn.getValue());

                return lf4.a;
        }
    }



    public VideoSurfaceUpdater(
            km2 resizeMode,
            km2 keepScreenOn,
            byte mode
    ) {

        this.mode = mode;

        this.resizeMode = resizeMode;

        this.keepScreenOn = keepScreenOn;

    }

}
