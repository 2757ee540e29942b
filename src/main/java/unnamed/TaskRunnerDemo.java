/*
 * Collects standalone methods that repeat five fixed actions: returning the current time as a
 * Date, printing a greeting, counting a local up to ten, comparing successive clock readings, and
 * throwing a wrapped exception. No fields are shared and no method calls another, so any one can
 * be run alone and in any order.
 */
package unnamed;

import java.util.Date;

public class TaskRunnerDemo {

    /**
     * Returns a new Date stamped with the moment of the call.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Writes Hello to standard output and ignores args; it is not named main, so the JVM does not
     * use it as an entry point.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public static void greetBravo(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateThree() {
        return new Date();
    }

    public static void greetCharlie(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFour() {
        return new Date();
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Same output as greetAlpha.
     */
    public static void greetEcho(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateSix() {
        return new Date();
    }

    public static void greetFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public static void greetGolf(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts a local from 0 to 10 in ten passes and returns with no effect outside the method.
     */
    public void spinLoopOne() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public static void greetHotel(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopTwo() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * The first test compares a second clock reading with time, but the equality test takes a
     * third reading, so that branch depends on the later read. Example: time 1000, second read
     * 1000, third read 1000 prints "Time stood still!". Since the wall clock can be set back, the
     * first message is possible.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinLoopThree() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same comparison as checkClockOne, with the same dependence on the third reading.
     */
    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinLoopFour() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void checkClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinLoopFive() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void checkClockSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same ten-step local loop as spinLoopOne.
     */
    public void spinLoopSix() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Wraps a checked Exception carrying the message Failed in a RuntimeException, so every call
     * throws unchecked and needs no throws clause.
     */
    public void raiseFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseFirst; the cause is reachable through getCause().
     */
    public void raiseSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTwelfth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never completes normally; the catch block always rethrows.
     */
    public void raiseThirteenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
