/*
 * A failed import as the banner shows it: the string resource explaining the failure (errorRes,
 * from ImportBannerKt.errorMessageRes) and the failure's own message (detail, may be null).
 */
package unnamed;

public class ImportFailure implements ImportProgressUi {
    public final String detail;
    public final int errorRes;

    public ImportFailure(String detail, int errorRes) {
        this.detail = detail;
        this.errorRes = errorRes;
    }
}
