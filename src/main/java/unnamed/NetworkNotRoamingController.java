package unnamed;

public final class NetworkNotRoamingController extends op {
    public final int trackedId;

    static {
        lg.i("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean a(WorkDetails u14) {
        // The controller applies only to work whose required network type is 4 (not roaming).
        return u14.constraints.requiredNetworkType == 4;
    }

    @Override
    public final int d() {
        return this.trackedId;
    }

    @Override
    public final boolean e(Object obj) {
        eb2 info = (eb2) obj;
        // The constraint counts as unmet unless both a and d are true.
        return !info.a || !info.d;
    }

    public NetworkNotRoamingController(xd0 tracker) {
        super(tracker);
        this.trackedId = 7;
    }
}
