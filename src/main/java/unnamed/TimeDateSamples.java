/*
 * Holds small standalone sample methods with no shared state. Static methods print a fixed
 * greeting, getters each return a new Date for the moment of the call, and other methods throw a
 * checked Exception and rethrow it wrapped. The clock methods compare repeated
 * System.currentTimeMillis readings, and the remaining methods run empty counted loops. No method
 * calls another, so they can be used in any order.
 */
package unnamed;

import java.util.Date;

public class TimeDateSamples {

	/**
	 * Prints Hello and a line break; args is never read.
	 */
	public static void printGreetingA(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingB(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingC(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingD(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingE(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingF(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingG(String[] args) {
		   System.out.println("Hello");
		}

	public static void printGreetingH(String[] args) {
		   System.out.println("Hello");
		}

	/**
	 * Only runs Object's constructor; there are no fields to set.
	 */
	public TimeDateSamples() {
		super();
	}

	/**
	 * Each call builds a fresh Date from the current time, so separate calls need not return equal
	 * values.
	 */
	public Date getCurrentDate(){
		return new Date();

	}

	/**
	 * Always ends with a RuntimeException whose cause is an Exception with the message Failed.
	 * Because the thrown type is unchecked, no throws clause is needed.
	 */
	public void throwWrappedFailureA() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public Date getStartDate(){
		return new Date();

	}

	public Date getEndDate(){
		return new Date();

	}

	/**
	 * The clock is read once more for each comparison, so the first test and the equality test can
	 * see different times. A reading below startTime is only possible if the system clock is set
	 * back.
	 */
	public void checkClockMonotonicA() {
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

	public Date getCreationDate(){
		return new Date();

	}

	public Date getUpdateDate(){
		return new Date();

	}

	public void checkClockMonotonicB() {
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

	public void checkClockMonotonicC() {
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

	public Date getExpiryDate(){
		return new Date();

	}

	/**
	 * Same as throwWrappedFailureA: the caller receives the RuntimeException, and getCause()
	 * returns the original Exception.
	 */
	public void throwWrappedFailureB() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public Date getDueDate(){
		return new Date();

	}

	public Date getOpenDate(){
		return new Date();

	}

	public Date getCloseDate(){
		return new Date();

	}

	public Date getReleaseDate(){
		return new Date();

	}

	/**
	 * Prints exactly one of the three messages. Within the same millisecond, the second branch is
	 * taken.
	 */
	public void checkClockMonotonicD() {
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

	public void throwWrappedFailureC() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public void throwWrappedFailureD() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	public void checkClockMonotonicE() {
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
	 * Counts i from 0 to 9 with an empty body and returns nothing.
	 */
	public void spinTenTimesA() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesB() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesC() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesD() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesE() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesF() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesG() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesH() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesI() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesJ() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	public void spinTenTimesK() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

	/**
	 * Same empty ten-step loop as the other spin methods; it has no side effect.
	 */
	public void spinTenTimesL() {
		for (int i=0; i<10; i++) {
		   // spin
		}

	}

}
