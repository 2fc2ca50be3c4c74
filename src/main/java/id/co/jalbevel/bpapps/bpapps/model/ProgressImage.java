/*
 * Holds an int image, a title and a progress flag that defaults to false.
 */
package id.co.jalbevel.bpapps.bpapps.model;

public class ProgressImage {
    public int image;
    public String title;
    public boolean progress = false;

    public ProgressImage() {
    }

    public ProgressImage(int image, String title, boolean progress) {
        this.image = image;
        this.title = title;
        this.progress = progress;
    }

    /**
     * Sets only the flag, leaving image at 0 and title null.
     */
    public ProgressImage(boolean progress) {
        this.progress = progress;
    }
}
