package unnamed;

/** Hears how a baseline profile's installation went (ProfileInstaller's diagnostics). */
public interface InstallResultListener {
    void onCompressedProfile();

    void onResultReceived(int code, Object data);
}
