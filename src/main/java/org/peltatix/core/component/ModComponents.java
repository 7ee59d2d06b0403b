/*
 * Registers the multi_miner data component type, saved with the stack through MultiMiner's codec,
 * so a tool keeps its shape, radius and depth. Nothing is registered until COMPONENTS.register()
 * runs.
 */
package org.peltatix.core.component;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;

import org.peltatix.Peltatix;

public class ModComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Peltatix.MOD_ID, Registries.DATA_COMPONENT_TYPE);

    public static final RegistrySupplier<DataComponentType<?>> MULTI_MINER = COMPONENTS.register("multi_miner",
            () -> DataComponentType.<MultiMiner>builder().persistent(MultiMiner.CODEC).build());
}
