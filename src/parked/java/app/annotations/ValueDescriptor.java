package app.annotations;

import java.util.Map;

import je.w_2;

import oc.n0_2;

/**
 * Describes one entry by its key, values map, visibility and type.
 */
public interface ValueDescriptor {
    sd.e_2 getKey();

    Map getValues();

    n0_2 getVisibility();

    w_2 getType();
}
