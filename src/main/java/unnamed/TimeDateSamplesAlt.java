/*
 * Holds stand-alone demonstration methods that read no state and call nothing of each other.
 * Static methods print a fixed word, getters return a new Date for the moment of the call, and
 * several methods throw a checked Exception and rethrow it wrapped in a RuntimeException. The
 * clock-order methods compare later System.currentTimeMillis readings with a first one and print
 * the outcome. The loop methods count to ten with an empty body.
 */
package unnamed;

import java.util.Date;

public class TimeDateSamplesAlt {

	/**
	 * Writes Hello followed by a line break to standard output; the args array is ignored.
	 */
	public static void printHelloA(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloB(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloC(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloD(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloE(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloF(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloG(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloH(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloI(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloJ(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloK(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloL(String[] args) {
		   System.out.println("Hello");
		}

	public static void printHelloM(String[] args) {
		   System.out.println("Hello");
		}

	/**
	 * Delegates to Object's constructor; the class declares no fields.
	 */
	public TimeDateSamplesAlt() {
		super();
	}

	/**
	 * A new Date is made on every call, holding the time at which the call ran.
	 */
	public Date getRecordDateA(){
		return new Date();

	}

	/**
	 * The checked Exception is caught at once and rethrown as its cause inside a RuntimeException,
	 * so the method never returns normally.
	 */
	public void throwWrappedFailureA() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public void throwWrappedFailureB() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public Date getRecordDateB(){
		return new Date();

	}

	public Date getRecordDateC(){
		return new Date();

	}

	/**
	 * Takes one time reading first, then reads the clock again inside each condition. So "stood
	 * still" is printed only if the second reading differs from startTime while the third one
	 * matches it.
	 */
	public void checkClockOrderA() {
		long startTime = System.currentTimeMillis();

		// currentTimeMillis follows the wall clock, which can be set back, so this branch is
		// reachable.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFailureC() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public Date getRecordDateD(){
		return new Date();

	}

	public Date getRecordDateE(){
		return new Date();

	}

	public Date getRecordDateF(){
		return new Date();

	}

	/**
	 * Same three-way check as checkClockOrderA, printing one of three messages.
	 */
	public void checkClockOrderB() {
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date getRecordDateG(){
		return new Date();

	}

	public void checkClockOrderC() {
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockOrderD() {
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Calling this always throws a RuntimeException; wrap the call in try/catch to continue.
	 */
	public void throwWrappedFailureD() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public void checkClockOrderE() {
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFailureE() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	/**
	 * Each call prints one line. Which line depends on how the millisecond counter moves between
	 * the readings.
	 */
	public void checkClockOrderF() {
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date getRecordDateH(){
		return new Date();

	}

	public void throwWrappedFailureF() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	/**
	 * The wrapped Exception keeps its message Failed and can be reached through getCause().
	 */
	public void throwWrappedFailureG() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	/**
	 * Runs ten iterations, i from 0 to 9, with no work in the body.
	 */
	public void spinLoopA() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinLoopB() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinLoopC() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinLoopD() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinLoopE() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	/**
	 * Same empty ten-iteration loop as spinLoopA; there is nothing to return or observe.
	 */
	public void spinLoopF() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

}
