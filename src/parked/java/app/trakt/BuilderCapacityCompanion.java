/*
 * serializer() returns BuilderCapacity.INSTANCE typed as ag.c_2; no state is held.
 */
package app.trakt;

public 
final class BuilderCapacityCompanion { public final ag.c_2 serializer() { return BuilderCapacity.INSTANCE; } }
