/*
 * Holds instance and static methods that each repeat one of five fixed actions: returning the
 * current time as a Date, printing a greeting, counting a local variable up to ten, comparing
 * successive clock readings, or throwing a wrapped exception. The class has no fields and no
 * method calls another, so the methods can run in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class TaskRunnerAltDemo {

    /**
     * Each call builds a new Date holding the moment of the call, so two calls give distinct
     * objects.
     */
    public Date currentDateAltOne() {
        return new Date();
    }

    /**
     * Prints Hello to standard output whatever args holds; the signature looks like a main method,
     * but the JVM launches only a method named main, so it never starts the program.
     */
    public static void greetAltAlpha(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateAltTwo() {
        return new Date();
    }

    /**
     * Same output as greetAltAlpha; the array argument does not affect it.
     */
    public static void greetAltBravo(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateAltThree() {
        return new Date();
    }

    public static void greetAltCharlie(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateAltFour() {
        return new Date();
    }

    public static void greetAltDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other currentDate methods, returns a fresh Date for the current moment.
     */
    public Date currentDateAltFive() {
        return new Date();
    }

    public static void greetAltEcho(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateAltSix() {
        return new Date();
    }

    public static void greetAltFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateAltSeven() {
        return new Date();
    }

    public static void greetAltGolf(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Raises a local from 0 until the test fails at 10, which takes ten passes; the counter is
     * never seen outside the method.
     */
    public void spinLoopAltOne() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public static void greetAltHotel(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopAltTwo() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Compares later clock readings with the first. The equality test takes a third reading, so
     * that branch depends on it and not on the reading used by the first test. Example: time 1000,
     * second read 1000, third read 1001 prints the forward message. currentTimeMillis follows the
     * wall clock, which can be set back, so the first branch can run.
     */
    public void checkClockAltOne() {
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

    public void checkClockAltTwo() {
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

    public void spinLoopAltThree() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void checkClockAltThree() {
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
     * Same ten-step local loop as spinLoopAltOne.
     */
    public void spinLoopAltFour() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void checkClockAltFour() {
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

    public void spinLoopAltFive() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same three-reading comparison as checkClockAltOne; the message depends on the separate
     * reads.
     */
    public void checkClockAltFive() {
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

    public void spinLoopAltSix() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void checkClockAltSix() {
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

    public void spinLoopAltSeven() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void checkClockAltSeven() {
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
     * Follows the same branches as checkClockAltOne; on most calls the readings match and "Time
     * stood still!" prints.
     */
    public void checkClockAltEight() {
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

    public void checkClockAltNine() {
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

    public void checkClockAltTen() {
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

    public void checkClockAltEleven() {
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
     * Throws a checked Exception and at once wraps it in a RuntimeException, so every call ends
     * with an unchecked exception whose cause carries the message Failed, and the method needs no
     * throws clause.
     */
    public void raiseAltOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAltTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAltThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAltFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseAltOne; callers see only the RuntimeException.
     */
    public void raiseAltFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAltSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; the catch block always throws.
     */
    public void raiseAltSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
