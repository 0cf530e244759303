// Stand-in for the ad SDK's remote ads client; also the loaded ad an interstitial holds.
package z2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyq;

public class d22 {
    public void S4(z8 adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void u6(String appId, v2.b_2<?> callback) throws RemoteException {
    }

    public void L2(zzyq configuration) throws RemoteException {
    }

    public String k6() throws RemoteException {
        return "";
    }

    public boolean g0() throws RemoteException {
        return true;
    }
}
