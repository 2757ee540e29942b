/*
 * Holds stateless probes with no fields: static greeting printers and instance getters that return
 * a new Date. Clock checks print one of three lines after comparing successive millisecond reads.
 * Failure methods always throw an unchecked wrapper, and ten-pass empty loops complete the set.
 * Since nothing is shared between methods, calls may come in any order without affecting each
 * other's results.
 */
package unnamed;

import java.util.Date;

public class TimeProbeThree {

    /**
     * Ignores its argument array and prints the single line "Hello", with no other side effect.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date set to the current time in milliseconds; nothing is cached
     * between calls.
     */
    public Date currentTimeA() {
        return new Date();
    }

    /**
     * Start is captured first and compared against two later, independent reads rather than one
     * stored value.
     */
    public void checkClockB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeD() {
        return new Date();
    }

    public Date currentTimeG() {
        return new Date();
    }

    /**
     * The checked Exception is created and caught in the same method, so the signature needs no
     * throws clause while the failure still escapes as unchecked.
     */
    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the "Failed" exception as the cause of the thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Date currentTimeJ() {
        return new Date();
    }

    public void checkClockK() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeL() {
        return new Date();
    }

    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimeA2() {
        return new Date();
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A clock set backwards between the first two reads leads to the time-travel message;
     * otherwise the outcome depends on whether the third read still matches start.
     */
    public void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeE() {
        return new Date();
    }

    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As with the other clock checks, the result is only printed, never returned, so callers can
     * observe it only on standard output.
     */
    public void checkClockI() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeJ2() {
        return new Date();
    }

    public Date currentTimeL2() {
        return new Date();
    }

    /**
     * Always throws; there is no path that returns normally.
     */
    public void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimeO() {
        return new Date();
    }

    public void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockQ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockR() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other currentTime getters, the value is the wall-clock time when the Date is
     * constructed.
     */
    public Date currentTimeX() {
        return new Date();
    }

    /**
     * The three reads happen back to back, so if they share one millisecond tick this prints "Time
     * stood still!".
     */
    public void checkClockY() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops i from 0 to 9 and discards it; the method completes with no output and no state
     * change.
     */
    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopG() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopK() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopN() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopT() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopU() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Makes ten empty passes, identical to the other spinLoop methods in this class.
     */
    public void spinLoopW() {
        for (int i = 0; i < 10; i++) {}
    }

}
