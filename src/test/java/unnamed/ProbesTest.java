/*
 * Runs the ClockDemo and NamedFlag probes once each, checking printed output, the date against the
 * wall clock, and the cause of the thrown exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class ProbesTest {

    private static String printed(Runnable action) {
        // System.out is swapped for a buffer and restored in finally, so a failing action does not
        // leave later output captured; trim drops the line ending.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return out.toString().trim();
    }

    @Test
    public void greetDateClockCheckAndThrow() {
        assertEquals("Hello", printed(() -> ClockDemo.announceHello(new String[0])));

        long before = System.currentTimeMillis();
        Date date = new ClockDemo().getOpenDate();
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());

        String line = printed(() -> new ClockDemo().checkClockTrend());
        // Which line appears depends on how two clock readings compare, so any of the three is
        // accepted.
        assertTrue(line, Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward").contains(line));

        try {
            new ClockDemo().failWithLinked();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
        }

        assertNotNull(new NamedFlag.NamedFlagBuilder().setName("flag").setEnabled(true).build());
    }
}
