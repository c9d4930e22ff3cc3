// Stand-in for the watch SDK's callback type (not in the vendored tree): takes one value.
package com.garmin.function;

public interface Consumer<T> {
    void accept(T value);
}
