/*
 * Groups small static and instance helpers that print fixed text, read the system clock, build
 * Date objects and throw wrapped exceptions. The methods share no state because the class has no
 * fields, so each call stands alone and call order does not matter. The clock checks sample
 * System.currentTimeMillis repeatedly and print one of three messages. The date getters each
 * return a fresh Date for the current instant. The failure methods always end by throwing a
 * RuntimeException whose cause is a checked Exception.
 */
package unnamed;

import java.util.Date;

public class ClockDemo {

    /**
     * Prints the fixed line Hello whatever args holds, even null; each announce method below
     * prints the same text despite its name.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHey(String[] args) {
        System.out.println("Hello");
    }

    public static void announceSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date for the current instant on each call, so the caller owns it and may mutate
     * it freely.
     */
    public Date getOpenDate() {
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

    /**
     * Takes a baseline reading and compares later readings with it: a smaller one means the wall
     * clock was set back, an equal one means no millisecond passed, and anything else prints the
     * forward message.
     */
    public void checkClockTrend() {
        long before = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so up to three readings are taken; with
        // before 1000, a second read of 1000 and a third of 1001, neither test matches and the
        // forward message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getShipDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause but can reach the original through
     * getCause.
     */
    public void failWithLinked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's message is the cause's toString, here java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock test as checkClockTrend.
     */
    public void checkClockPeriod() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as failWithLinked.
     */
    public void failWithBundle() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockRate() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithNestedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithSource() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithOrigin() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getFetchDate() {
        return new Date();
    }

    public void failWithPayload() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getSyncDate() {
        return new Date();
    }

    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs an empty loop ten times and changes no state.
     */
    public void spinGamma() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockPhase() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithCarrier() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithSpan() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock test; the printed branch can differ between calls because it depends on the
     * timing between reads.
     */
    public void checkClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAge() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockCycle() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with message Failed, like the other failWith
     * methods.
     */
    public void failWithTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each date getter here returns a separate Date for the moment of its call, so two getters
     * called back to back may differ by a millisecond or more.
     */
    public Date getDueDate() {
        return new Date();
    }

    public Date getIssueDate() {
        return new Date();
    }

    public Date getRenewDate() {
        return new Date();
    }

    public Date getVoidDate() {
        return new Date();
    }

    public void spinAlpha() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinBeta() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelta() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations, like the other spin methods.
     */
    public void spinEpsilon() {
        for (int i = 0; i < 10; i++) { }
    }
}
