// Stand-in for a request handed to its Listener (INSTANCE is the shared one, which does nothing with it).
package requests;

public class Request2 {
    public static class Listener {
        public static final Listener INSTANCE = new Listener();

        public void onRequest(Request2 request) {
        }
    }
}
