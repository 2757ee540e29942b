/*
 * Groups stateless helpers with no fields. Static methods print a fixed greeting. Instance methods
 * compare successive wall-clock readings and report which way time moved, return a fresh Date,
 * throw a checked exception wrapped in RuntimeException, or run an empty fixed-count loop. No
 * method calls another or depends on call order, so each can be invoked alone and repeatedly.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper {

    /**
     * Writes "Hello" and a line separator to standard output on every call. The output does not
     * depend on the argument, so a null or empty array prints the same line.
     */
    public static void sayHelloC(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloK(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloA(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Being static, it needs no DiagnosticHelper instance and prints the same single line as the
     * other greeting methods.
     */
    public static void sayHelloNumK(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloP(String[] name) {
        System.out.println("Hello");
    }

    public void checkClockSkewD() {
        // Baseline reading in milliseconds since the epoch; each branch test below takes a fresh
        // reading and compares it with this one.
        long now = System.currentTimeMillis();
        // A later reading can fall below the baseline only if the system wall clock is set back
        // between the calls, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateE() {
        // Date captures the current time when constructed, so each call returns a new instance
        // holding the moment of that call, and changing it does not affect later results.
        return new Date();
    }

    public Date getDateF() {
        return new Date();
    }

    public void throwWrappedH() {
        // The checked exception is caught at once and rethrown unchecked, which lets the method
        // declare no throws clause. Every call ends in a RuntimeException whose cause carries the
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateI() {
        return new Date();
    }

    public void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that need the checked exception must unwrap it through getCause() on the
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewL() {
        // This is the same three-way comparison as the other clock checks. The equal branch is
        // taken whenever the baseline and the second re-read fall in the same millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateIn() {
        return new Date();
    }

    public void checkClockSkewLow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewM() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateO() {
        return new Date();
    }

    public Date getDateR() {
        return new Date();
    }

    public void checkClockSkewS() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateV() {
        return new Date();
    }

    public void throwWrappedW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewX() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateY() {
        return new Date();
    }

    public void spinA() {
        // The loop body is empty, so the call only counts i from 0 to 9 and returns, with no
        // result and no state left behind.
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinB() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinG() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinN() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinD() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinJ() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinN2() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinQ() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinT() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinU() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    public void spinZ() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }
}
