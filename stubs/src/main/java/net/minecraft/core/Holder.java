// Stand-in for Minecraft 1.20.1's net.minecraft.core.Holder: keeps only what the mod calls.
package net.minecraft.core;

import java.util.function.Supplier;

public interface Holder<T> {
    T m_203334_();

    /** A registered value held by reference. */
    final class Reference<T> implements Holder<T>, Supplier<T> {
        private final T value;
        public Reference(T value) { this.value = value; }
        @Override public T m_203334_() { return value; }
        @Override public T get() { return value; }
    }
}
