// Stand-in for the ad SDK's load-failure listener.
package adcallbacks;

public abstract class ProgressListener {
    public void onLoadFailed(int errorCode) {
    }
}
