/*
 * Converts playback times between milliseconds, [H:]M:SS labels and a seek bar range of 0 to
 * MAX_PROGRESS.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

public class MusicUtils {
    public static final int MAX_PROGRESS = 10000;

    // will return the formatted duration [H:]M:SS
    public String milliSecondsToTimer(long milliseconds){
        int hours = (int)(milliseconds / (1000*60*60));

        long milliseconds_ = milliseconds % (1000*60*60);

        int minutes = (int) (milliseconds_ / (1000*60));
        // Seconds come from the full value modulo one minute: 3,725,000 ms gives 1 hour, 2 minutes
        // and 5 seconds, labelled 1:2:05 since minutes are not zero-padded.
        milliseconds_ = milliseconds % (1000*60);

        int seconds = (int) (milliseconds_/1000);

        String songTimerLabel = ((hours > 0) ? hours+":" : "")+minutes+":";

        if(seconds < 10){
            songTimerLabel += "0" + seconds;
        }else{
            songTimerLabel += "" + seconds;
        }
        return songTimerLabel;
    }

    // will return the progress for seekbar
    public int getProgressSeekBar(long currentDuration, long totalDuration){
        Double ratio = 0.0;
        // A total of zero makes the double ratio infinite, or NaN when current is also zero, and
        // intValue turns these into Integer.MAX_VALUE or 0.
        ratio = (Double.valueOf(currentDuration) / Double.valueOf(totalDuration)) * MAX_PROGRESS;
        return  ratio.intValue();
    }

    // convert the progress value to timer
    public int progressToTimer(int progress, int totalDuration){
        // The total is cut to whole seconds first, so the result is whole seconds: progress 2500
        // of 200,500 ms uses 200 s and gives 50,000 ms.
        totalDuration = totalDuration/1000;
        double ratio = (double)progress / (double)MAX_PROGRESS;
        return ((int)(ratio * totalDuration)) * 1000;
    }
}
