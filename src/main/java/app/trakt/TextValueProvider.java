/*
 * Single-method contract under which implementers supply a String through getValue().
 */
package app.trakt;

public 
interface TextValueProvider { public abstract String getValue(); }
