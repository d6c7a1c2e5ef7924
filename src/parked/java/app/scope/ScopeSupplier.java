package app.scope;

public final class ScopeSupplier implements yb.a_2 {
   public final int $kind;
   public final yb.a_2 $scope;

   public ScopeSupplier(int kind, yb.a_2 scope) {
      this.$kind = kind;
      this.$scope = scope;
   }

   @Override
   public final Object invoke() {
      // Kind 0 unwraps a k_2 scope through h(); any other kind passes the supplied iterable to
      // p_2.g1.
      switch(this.$kind) {
      case 0:
         ResolvableScope resolved = (ResolvableScope)this.$scope.invoke();
         if (resolved instanceof k_2) {
            return ((k_2)resolved).h();
         }

         return resolved;
      default:
         return jb.p_2.g1((Iterable)this.$scope.invoke());
      }
   }
}
