/*
 * Pins MusicUtils with worked values: 3723000 ms prints as 1:2:03, with only the seconds padded to
 * two digits; 30000 of 120000 ms is progress 2500; progress 2500 of 125500 ms gives 31000, not a
 * quarter's 31375.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MusicUtilsTest {

    private final MusicUtils music = new MusicUtils();

    @Test
    public void timerTextSeekBarProgressAndBack() {
        assertEquals("0:05", music.milliSecondsToTimer(5000));
        assertEquals("2:30", music.milliSecondsToTimer(150000));
        assertEquals("1:2:03", music.milliSecondsToTimer(3723000));

        assertEquals(2500, music.getProgressSeekBar(30000, 120000));
        assertEquals(31000, music.progressToTimer(2500, 125500));
    }
}
