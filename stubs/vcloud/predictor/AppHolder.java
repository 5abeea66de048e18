// Stand-in for the vcloud network predictor's holder whose timer task refreshes its speed estimate.
package vcloud.predictor;

public class AppHolder {
    public interface Updater {
        void update();
    }

    public Updater updater = new Updater() {
        @Override
        public void update() {
        }
    };
}
