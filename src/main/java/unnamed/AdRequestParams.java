/*
 * Carries a request's sound mode, which AbstractAdLoader copies when a loader is built.
 */
package unnamed;

/**
 * The parameters of one ad request.
 */
public class AdRequestParams {

    private int soundMode;

    public int getSoundMode() {
        return soundMode;
    }

    public void setSoundMode(int soundMode) {
        this.soundMode = soundMode;
    }
}
