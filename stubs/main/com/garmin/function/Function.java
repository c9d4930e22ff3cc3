// Stand-in for the watch SDK's function type (not in the vendored tree): maps one value to another.
package com.garmin.function;

public interface Function<A, B> {
    B apply(A value);
}
