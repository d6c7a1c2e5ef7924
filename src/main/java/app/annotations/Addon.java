/*
 * Lets an implementer expose its annotations as one MemberSet.
 */
package app.annotations;

public interface Addon {
    MemberSet getAnnotations();
}
