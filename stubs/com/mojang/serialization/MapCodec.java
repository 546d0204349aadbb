// Stand-in.
package com.mojang.serialization;

public record MapCodec<A>(A value) {
    /**
     * Only holds the value; the library's unit codec decodes to it.
     */
    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>(value);
    }
}
