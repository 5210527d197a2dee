/*
 * Checks TimeUtil. A week time is stored as day × 1440 + minute of the day, with day 0 as Sunday,
 * and shifts by an hour offset wrap across both midnight and the week's end. Time jobs wrap each
 * end within one day. Times of day and ISO UTC strings are formatted and parsed. The compact log
 * time is converted both ways, and negative bounds are rejected.
 */
package rogo.iot.module.platform.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Date;

import org.junit.Test;

public class TimeUtilTest {
    @Test
    public void scheduleShiftWrapsDayAcrossMidnight() {
        // Sunday and Wednesday 01:00 back 5.5 hours: Saturday and Tuesday 19:30.
        int[] back = {60, 3 * 1440 + 60};
        // Passing true subtracts 5.5 × 60 = 330 minutes. Sunday 60 − 330 = −270 wraps to 10080 −
        // 270 = 9810, which is 6 × 1440 + 1170. Wednesday 4380 − 330 = 4050, which is 2 × 1440 +
        // 1170.
        TimeUtil.updateTimeScheduleDayweeksByFractionOffSet(true, 5.5f, back);
        assertArrayEquals(new int[]{6 * 1440 + 1170, 2 * 1440 + 1170}, back);

        // Saturday 23:00 forward 2 hours: Sunday 01:00.
        int[] forward = {6 * 1440 + 1380};
        // Passing false adds the offset: 8640 + 1380 + 120 = 10140, which wraps past 10080 to 60.
        TimeUtil.updateTimeScheduleDayweeksByFractionOffSet(false, 2f, forward);
        assertArrayEquals(new int[]{60}, forward);
    }

    @Test
    public void timeJobShiftWrapsEachEnd() {
        // Each entry is a minute of the day, wrapped within 1440. 1380 + 120 = 1500 becomes 60,
        // and 60 + 120 = 180. Shifting back by the same amount restores both values.
        int[] job = {1380, 60};
        TimeUtil.updateTimeJobByFractionOffSet(false, 2f, job);
        assertArrayEquals(new int[]{60, 180}, job);
        TimeUtil.updateTimeJobByFractionOffSet(true, 2f, job);
        assertArrayEquals(new int[]{1380, 60}, job);
    }

    @Test
    public void formatsAndParsesTimes() {
        assertEquals("10:05", TimeUtil.getTimeString(605));
        // Parses an ISO UTC string to milliseconds; a string in any other format, or null, gives
        // −1.
        assertEquals(1432694384305L, TimeUtil.getUnixTime("2015-05-27T02:39:44.305Z"));
        assertEquals(-1, TimeUtil.getUnixTime("27/05/2015"));
        assertEquals(-1, TimeUtil.getUnixTime(null));
        // The offset is in hours: −7 moves 02:39 UTC back to 19:39 on the day before.
        assertEquals("2015-05-26T19:39:44.305Z", TimeUtil.getTimeString(new Date(1432694384305L), -7));
    }

    @Test
    public void compactLogTimeBothWays() {
        // Seconds up to 2 hours, then minutes up to 5 days, then hours.
        int[][] secondsAndTime = {{7000, 7000}, {13200, 7300}, {442800, 14401}};
        // 442800 s is 3600 s past the top of the minute tier, which is 7200 + 7200 × 60 = 439200
        // s. That one hour gives 14400 + 1 = 14401. In the minute tier, 13200 s gives 7200 + 6000
        // / 60 = 7300.
        for (int[] pair : secondsAndTime) {
            assertEquals(pair[1], TimeUtil.convertLogSecondToTime(pair[0]));
            assertEquals(pair[0], TimeUtil.convertLogTimeToSeconds(pair[1]));
        }
        // Input far beyond the hour tier is rejected with −1 rather than wrapped, and −1 does not
        // convert back to seconds.
        assertEquals(-1, TimeUtil.convertLogSecondToTime(7200 + 500001 * 60));
        assertEquals(-1, TimeUtil.convertLogTimeToSeconds(-1));
    }

    @Test
    public void negativeBoundIsNeverValid() {
        // A negative value on either side makes the range invalid.
        assertFalse(TimeUtil.checkValidTime(-1, 1439));
        assertFalse(TimeUtil.checkValidTime(0, -1));
    }
}
