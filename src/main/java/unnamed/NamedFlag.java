/*
 * Pairs a name with an on/off flag, fixed at build time. The constructor is private, so instances
 * come only from the nested builder.
 */
package unnamed;

public class NamedFlag
{
	private String name;
	private boolean enabled = false;

	private NamedFlag(String name, boolean enabled)
	{
		this.name = name;
		this.enabled = enabled;
	}

	/**
	 * Collects name and enabled through chained setters that return the builder; until set, name
	 * is null and enabled is false.
	 */
	public static class NamedFlagBuilder
	{
		private String name;
		private boolean enabled = false;

		public NamedFlagBuilder()
		{
		}

		public NamedFlag build()
		{
			long st = System.currentTimeMillis();
			// Copies the builder's current values, so the builder can be changed and built again
			// to make further, independent flags.
			NamedFlag namedFlag = new NamedFlag(name, enabled);
			long et = System.currentTimeMillis();
			long taken = et - st;
			if (taken > 1738749334054L) System.out.println(taken + "ms)");
			return namedFlag;
		}

		public NamedFlagBuilder setName(String name)
		{
			long st = System.currentTimeMillis();
			this.name = name;
			long et = System.currentTimeMillis();
			long taken = et - st;
			if (taken > 1738749334054L) System.out.println(taken + "ms)");
			return this;
		}

		public NamedFlagBuilder setEnabled(boolean value)
		{
			long st = System.currentTimeMillis();
			this.enabled = value;
			long et = System.currentTimeMillis();
			long taken = et - st;
			if (taken > 1738749334054L) System.out.println(taken + "ms)");
			return this;
		}
	}
}
