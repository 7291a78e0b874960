/*
 * Combines four inputs into one state value as a suspend lambda of arity five, where the fifth
 * argument is the continuation. invoke builds a fresh instance for every call, copies the four
 * inputs into A to D and runs invokeSuspend at once. invokeSuspend never suspends and returns
 * either null or the value built by sl.c0_2.a.
 */
package km;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.state.GooglePayState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.stripe.android.paymentsheet.viewmodels.PaymentOptionsStateMapper$invoke$1", f = "PaymentOptionsStateMapper.kt", l = {}, m = "invokeSuspend")
public final class a0_2 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public List A;
   public PaymentSelection B;
   public Boolean C;
   public GooglePayState D;
   public final b0_2 E;

   public a0_2(b0_2 mapper, Continuation<? super a0_2> continuation) {
      super(5, (Continuation) continuation);
      this.E = mapper;
   }

   @Override
   public final Object invoke(Object list, Object selection, Object enabled, Object googlePayState, Object continuation) {
      a0_2 lambda = new a0_2(this.E, (Continuation)continuation);
      lambda.A = (List)list;
      lambda.B = (PaymentSelection)selection;
      lambda.C = (Boolean)enabled;
      lambda.D = (GooglePayState)googlePayState;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result is a failure; otherwise the result is not used.
      ResultKt.throwOnFailure(result);
      List list = this.A;
      PaymentSelection selection = this.B;
      Boolean enabled = this.C;
      GooglePayState googlePayState = this.D;
      b0_2 mapper = this.E;
      sl.b0_2 state = null;
      // Without a list or an enabled flag no state is built and null is returned; a null selection
      // or Google Pay state is still allowed through.
      if(list != null && enabled != null) {
         boolean googlePayAvailable = googlePayState instanceof GooglePayState.Available;
         boolean mapperFlag = mapper.f;
         boolean showGooglePay;
         if(googlePayAvailable && mapperFlag) {
            showGooglePay = true;
         } else {
            showGooglePay = false;
         }

         // From here mapperFlag means enabled and f together; for example, enabled true, f true
         // and a Google Pay state that is not Available give showGooglePay false and mapperFlag
         // true.
         if(!enabled.booleanValue() || !mapperFlag) {
            mapperFlag = false;
         }

         boolean booleanValue = mapper.g.invoke().booleanValue();
         state = sl.c0_2.a(list, showGooglePay, mapperFlag, selection, mapper.e, booleanValue);
      }

      return state;
   }
}
