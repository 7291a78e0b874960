/*
 * Holds a callable reference as its receiver, owning class, name, signature, arity and flags, and
 * gives it value semantics. Two instances are equal only when all seven stored values match, and
 * hashCode folds the same values together. getOwner maps the owning class to a Kotlin package or
 * class container, and toString renders through Reflection.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import kotlin.reflect.KDeclarationContainer;

public class a_2 implements FunctionBase, Serializable {
   protected final Object receiver;
   private final Class owner;
   private final String name;
   private final String signature;
   private final boolean isTopLevel;
   private final int arity;
   private final int flags;

   public a_2(int arity, Class owner, String name, String signature, int flags) {
      // Uses CallableReference.NO_RECEIVER as the receiver for references with no bound receiver.
      this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super();
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      boolean topLevel;
      // the lowest bit of flags marks a top-level owner, the rest is stored shifted
      if((flags & 1) == 1) {
         topLevel = true;
      } else {
         topLevel = false;
      }

      this.isTopLevel = topLevel;
      this.arity = arity;
      // The top-level bit is dropped from the stored flags: flags 5 (binary 101) give isTopLevel
      // true and stored flags 2.
      this.flags = flags >> 1;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof a_2)) {
         return false;
      } else {
         a_2 that = (a_2)other;
         if(this.isTopLevel == that.isTopLevel && this.arity == that.arity && this.flags == that.flags && Intrinsics.areEqual(this.receiver, that.receiver) && Intrinsics.areEqual(this.owner, that.owner) && this.name.equals(that.name) && this.signature.equals(that.signature)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   public KDeclarationContainer getOwner() {
      Class ownerClass = this.owner;
      KDeclarationContainer container;
      // No owning class yields a null container; a top-level owner becomes a package container,
      // and any other owner becomes a Kotlin class.
      if(ownerClass == null) {
         container = null;
      } else if(this.isTopLevel) {
         container = Reflection.getOrCreateKotlinPackage(ownerClass, "");
      } else {
         container = Reflection.getOrCreateKotlinClass(ownerClass);
      }

      return container;
   }

   @Override
   public int hashCode() {
      Object receiver = this.receiver;
      int ownerHash = 0;
      int receiverHash;
      // A null receiver or a null owner contributes 0 to the hash.
      if(receiver != null) {
         receiverHash = receiver.hashCode();
      } else {
         receiverHash = 0;
      }

      Class ownerClass = this.owner;
      if(ownerClass != null) {
         ownerHash = ownerClass.hashCode();
      }

      // 1231 and 1237 are the hash values Java's Boolean uses for true and false; the hash covers
      // the same fields that equals compares, so equal instances hash alike.
      return ((android.support.v4.media.session.f_2.c(android.support.v4.media.session.f_2.c((receiverHash * 31 + ownerHash) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public String toString() {
      return Reflection.renderLambdaToString(this);
   }
}
