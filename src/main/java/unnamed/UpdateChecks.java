package unnamed;

/** Compares an announced release with the installed version, as UpdateChecker does. */
public final class UpdateChecks {
    public static UpdateStatus compare(long installedCode, String installedName, int sdk, UpdateInfo info) {
        if (info.releaseCode <= installedCode) {
            return UpdateStatus.UP_TO_DATE;
        }
        return info.getMinSdk() <= sdk ? UpdateStatus.NEWER_AVAILABLE : UpdateStatus.UNSUPPORTED;
    }
}
