/*
 * Declares an empty public class in app.resource2 with no members.
 */
package app.resource2;

public class Component049 {
}
