package app.coroutine.channel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Coroutine that is also the producer scope; when it completes or fails, the channel it was built
 * with gets closed.
 */
public final class ProducerCoroutine extends Q7.j_2 implements ProducerScope {

   @Override
   public final boolean isActive() {
      return super.isActive();
   }

   @Override
   public final ProducerCoroutine j() {
      return this;
   }

   // Closes the channel with the cause; reports it when the channel was already closed and nobody handled it.
   @Override
   public final void j0(Throwable cause, boolean handled) {
      if (!d.f(cause) && !handled) {
         O7.x_2.a(c, cause);
      }

   }

   // Closes the channel normally once the coroutine completes.
   @Override
   public final void k0(Object obj) {
      // A null cause closes the channel without error, so receivers see a normal end.
      d.f(null);
   }

   public ProducerCoroutine(CoroutineContext context, Q7.f channel) {
      super(context, channel);
   }
}
