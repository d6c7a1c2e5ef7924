package app.scope;

import java.util.Collection;
import java.util.Set;

import app.reflect.util.h_2;

import wc.a_2;
import wc.c_2;

/**
 * Name-based lookup of variables and functions, plus the name sets of each kind.
 */
public interface ResolvableScope extends Resolver {
   ScopeConstants Companion = ScopeConstants.INSTANCE;

   Collection getVariables(h_2 name, c_2 location);

   Collection getFunctions(h_2 name, a_2 location);

   Set getClassifierNames();

   Set getFunctionNames();

   Set getVariableNames();
}
