/*
 * Runs drag steps on a fixed coroutine context. The constructor stores the Animatable and takes
 * its MotionContext from a static field, and dragBy hands each step to that context.
 */
package app.concurrent;

import animation.Animatable;

import async.Builders;

import kotlin.coroutines.Continuation;

import motion.MotionContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragState {

    @NotNull
    public Animatable<Float> animatable;

    @NotNull
    public final MotionContext dispatcher;

    public DragState(Animatable animatable) {

        MotionContext context = androidx.compose.foundation.gestures.i_2.c;

        this.animatable = animatable;
        this.dispatcher = context;
    }

    @Nullable
    public final Object dragBy(DragScope scope, float delta, Continuation continuation) {

        DragByBlock block = new DragByBlock(delta, this, scope, null);
        // Wraps the delta, this state and the scope in a DragByBlock, then suspends through
        // Builders.withContext so the block runs on dispatcher.
        return Builders.withContext(continuation, this.dispatcher, block);
    }

    public DragState() {
        throw null;
    }
}
