// Stand-in for the ad SDK's ad listener: each callback does nothing unless overridden.
package y1;

public abstract class b_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void f() {
    }

    public void g() {
    }
}
