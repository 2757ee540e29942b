/*
 * Standalone helpers that print fixed messages, return new Date objects, throw wrapped exceptions
 * or run empty loops. No method reads fields or calls another, so each can be called in any order
 * and from any instance. Many methods share one body under different names, so a change to one of
 * them leaves the others as they are.
 */
package unnamed;

import java.util.Date;

public class DemoUtils {

    /**
     * The days argument is never read, so a null or empty array still prints "Hello". The same
     * holds for every printHello variant below.
     */
    public static void printHelloC(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloU(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloV(String[] days) {
        System.out.println("Hello");
    }

    public static void printHelloZ(String[] days) {
        System.out.println("Hello");
    }

    /**
     * The clock is read again for each comparison, so the branches compare now against different
     * later readings. For example, with now=1000, a first re-read of 1000 fails the less-than test
     * and a second re-read of 1001 fails the equality test, so the method prints "moving forward".
     * The first branch can be taken only if the system clock is set backwards between readings.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkTimeDirection, with the same possible outcomes.
     */
    public void verifyTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new mutable Date holding the current time to the millisecond; the caller
     * owns it, and changing it affects no other call.
     */
    public Date getDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of an unchecked
     * RuntimeException, so callers need no throws clause and can reach the message through
     * getCause().
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call, decided by two separate clock re-reads.
     */
    public void checkTimeDirectionJ() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionK() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date like getDate; the results of two calls can differ by the time elapsed
     * between them.
     */
    public Date createDate() {
        return new Date();
    }

    public Date getDateN() {
        return new Date();
    }

    /**
     * Same wrapping as throwWrappedException; it never returns normally.
     */
    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateD() {
        return new Date();
    }

    public void throwWrappedExceptionE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionG2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionH2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends in a RuntimeException whose cause carries the message "Failed".
     */
    public void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison again. Under normal clock movement it prints either "stood still" or
     * "moving forward", depending on whether the millisecond changed before the second re-read.
     */
    public void checkTimeDirectionJ2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date today() {
        return new Date();
    }

    public void checkTimeDirectionL() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionM() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Writes its message to standard output rather than returning it, so callers cannot check the
     * result.
     */
    public void printTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public void checkTimeDirectionX() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same output as printTimeDirection for the same clock readings.
     */
    public void logTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, and returns with no effect on state or
     * output.
     */
    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same ten empty iterations; nothing observable changes.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten iterations, no body, no result.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
