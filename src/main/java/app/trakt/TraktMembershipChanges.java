/*
 * Value wrapper around a desired-membership map, with equality, hash and text form all taken from
 * that map.
 */
package app.trakt;

import java.util.LinkedHashMap;

public final class TraktMembershipChanges {
   public final LinkedHashMap desiredMembership;

   public TraktMembershipChanges(LinkedHashMap desiredMembership) {
      this.desiredMembership = desiredMembership;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Map equality ignores insertion order, so two change sets holding the same entries added
         // in a different order still count as equal.
         if (!(other instanceof TraktMembershipChanges) || !this.desiredMembership.equals(((TraktMembershipChanges)other).desiredMembership)) {
            return false;
         }

         return true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.desiredMembership.hashCode();
   }

   @Override
   public final String toString() {
      return "TraktMembershipChanges(desiredMembership=" + this.desiredMembership + ")";
   }
}
