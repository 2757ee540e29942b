/*
 * Collects stateless probe methods with no fields, so they can be called in any order. The static
 * printers write a fixed greeting, and the getters return a fresh Date. The clock checks compare
 * successive System.currentTimeMillis reads. The failure methods always end by throwing an
 * unchecked wrapper of a checked exception, and the loops run ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class TimeProbeOne {

    /**
     * The args array is ignored and may be null; each call writes one line to standard output.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloW(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloY(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time of the call, so two results are never the
     * same object.
     */
    public Date currentTimeA() {
        return new Date();
    }

    /**
     * The clock is read three times: once for start, then a fresh read for each comparison, so the
     * branches test different samples.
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

    public Date currentTimeE() {
        return new Date();
    }

    /**
     * Each comparison re-reads the clock, so a backward step between reads prints the time-travel
     * line, and the outcome can differ between runs.
     */
    public void checkClockF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeG() {
        return new Date();
    }

    public Date currentTimeH() {
        return new Date();
    }

    public Date currentTimeI() {
        return new Date();
    }

    public void checkClockJ() {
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

    /**
     * Throwing inside the try and catching at once turns the checked Exception into a
     * RuntimeException; callers see a RuntimeException whose cause carries the message "Failed".
     */
    public void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is passed as the cause, so its message and stack trace remain
            // reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    public void checkClockN() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeB() {
        return new Date();
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No input reaches the throw; every call fails the same way, so callers must expect a
     * RuntimeException each time.
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimeJ() {
        return new Date();
    }

    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockL() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeM() {
        return new Date();
    }

    /**
     * Output depends on when the clock ticks: when all three reads fall in the same millisecond,
     * the stood-still line is printed.
     */
    public void checkClockN2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimeP() {
        return new Date();
    }

    public void throwFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimeV() {
        return new Date();
    }

    public Date currentTimeZ() {
        return new Date();
    }

    /**
     * Runs exactly ten iterations with an empty body; it returns nothing and changes no state.
     */
    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopD2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The bound 10 is fixed and i is local, so nothing outside the method observes the loop.
     */
    public void spinLoopX() {
        for (int i = 0; i < 10; i++) {}
    }

}
