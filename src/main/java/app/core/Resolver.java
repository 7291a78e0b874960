/*
 * Resolver contract over A with two lookups, resolveFirst and resolveSecond. Each takes a media
 * dialog holder, a click listener and a ValueType, and returns a C or null.
 */
package app.core;

import listeners.ClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import typing.ValueType;

/**
 * Resolver of values of type {@code C}.
 */
public interface Resolver<A, C> extends BaseResolver<A> {
    @Nullable C resolveFirst(@NotNull MediaDialogHolder dialogHolder,
                             @NotNull ClickListener clickListener,
                             @NotNull ValueType module);

    @Nullable C resolveSecond(@NotNull MediaDialogHolder dialogHolder,
                              @NotNull ClickListener clickListener,
                              @NotNull ValueType module);
}
