/*
 * Declares an empty public class; instances come only from the implicit default constructor.
 */
package unnamed;

public class EmptyStubB {
}
