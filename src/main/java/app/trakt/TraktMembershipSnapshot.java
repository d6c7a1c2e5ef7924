/*
 * Value wrapper around a list-membership map, with equality, hash and text form all taken from
 * that map.
 */
package app.trakt;

import java.util.LinkedHashMap;

public final class TraktMembershipSnapshot {
   public final LinkedHashMap listMembership;

   public TraktMembershipSnapshot(LinkedHashMap listMembership) {
      this.listMembership = listMembership;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Equal only to another snapshot whose map holds the same key-value pairs, and insertion
         // order of the LinkedHashMap does not matter.
         if (!(other instanceof TraktMembershipSnapshot) || !this.listMembership.equals(((TraktMembershipSnapshot)other).listMembership)) {
            return false;
         }

         return true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.listMembership.hashCode();
   }

   @Override
   public final String toString() {
      return "TraktMembershipSnapshot(listMembership=" + this.listMembership + ")";
   }
}
