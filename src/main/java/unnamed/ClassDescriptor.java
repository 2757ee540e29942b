package unnamed;

/**
 * Describes a class; the ClassResolvers supply them.
 */
public interface ClassDescriptor {
}
