// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: keeps only what the mod calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    void bind(T registered) { value = registered; }

    public ResourceLocation getId() { return id; }

    /** Fails until its register has fired, as in Forge. */
    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
