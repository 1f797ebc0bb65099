/*
 * Declares one test, apply, on a value.
 */
package com.android.internal.util;

/**
 * Stand-in for the Android platform's hidden com.android.internal.util.Predicate, which Fresco
 * 0.9.0 calls and the SDK 35 runtime no longer has.
 */
public interface Predicate<T> {

    boolean apply(T t);
}
