package app.scope;

import java.util.Collection;

import oc.h_2;

import wc.a_2;

/**
 * Looks up one classifier by name, or the contributions matching a filter.
 */
public interface Resolver {
   h_2 getContributedClassifier(sd.h_2 name, a_2 location);

   Collection getContributions(f_2 filter, yb.k_2 nameFilter);
}
