/*
 * Holds three shared af.e_2 constants, built from "GET", from HttpMethodNames.custom and from
 * null.
 */
package app.flow3;

public abstract class HttpMethods {
    public static final af.e_2 getMethod = new af.e_2("GET");
    public static final af.e_2 customMethod = new af.e_2(HttpMethodNames.custom);
    public static final af.e_2 unsetMethod = new af.e_2(null);
}
