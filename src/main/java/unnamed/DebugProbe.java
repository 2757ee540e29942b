/*
 * Static and instance helpers, each with fixed, self-contained behavior: printing a greeting,
 * returning the current time, throwing an unchecked wrapper exception, reporting how the clock
 * compares across reads, and running empty loops. No method reads or writes fields or other shared
 * state, and none calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DebugProbe {
    /**
     * Prints "Hello" on its own line to standard output; args is not read. Every printHello method
     * behaves the same.
     */
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloV(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloY(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call. Two calls give distinct objects that compare
     * equal when they fall in the same millisecond. Every currentDate method behaves the same.
     */
    public Date currentDateA() { 
        return new Date();
    }

    public Date currentDateB() { 
        return new Date();
    }

    public Date currentDateC() { 
        return new Date();
    }

    public Date currentDateD() { 
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException. Callers therefore need no throws clause and find the original, with
     * message "Failed", as the cause.
     */
    public void throwRuntimeF() { 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockI() { 
        // Takes a baseline, then each branch test reads the clock again. The equality test
        // therefore uses a third reading, not the one just compared. When all reads fall in the
        // same millisecond it prints the second message. It prints the third message once the
        // clock has moved past the baseline by the third read.
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateL() { 
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwRuntimeF.
     */
    public void throwRuntimeN() { 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLowerA() { 
        return new Date();
    }

    public Date currentDateLowerC() { 
        return new Date();
    }

    public Date currentDateLowerE() { 
        return new Date();
    }

    public Date currentDateLowerF() { 
        return new Date();
    }

    public void throwRuntimeG() { 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to checkClockI, with up to three separate clock reads per call.
     */
    public void checkClockJ() { 
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwRuntimeK() { 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateN() { 
        return new Date();
    }

    public void checkClockO() { 
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockP() { 
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateR() { 
        return new Date();
    }

    public void checkClockU() { 
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other throwRuntime methods, it always ends in a RuntimeException.
     */
    public void throwRuntimeZ() { 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned, read or changed. Every
     * spinWait method behaves the same.
     */
    public void spinWaitH() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitJ() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitLowerH() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitM() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitQ() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitT() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitW() { 
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitX() { 
        for (int i = 0; i < 10; i++) {
        }
    }

}
