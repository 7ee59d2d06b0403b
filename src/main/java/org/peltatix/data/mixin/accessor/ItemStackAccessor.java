/*
 * Mixin invoker interface on ItemStack; casting a stack to it lets code call onItemUse, the target
 * named by dropping "call", with a context and callback.
 */
package org.peltatix.data.mixin.accessor;

import java.util.function.Function;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ItemStack.class)
public interface ItemStackAccessor {
    @Invoker
    InteractionResult callOnItemUse(UseOnContext context, Function<UseOnContext, InteractionResult> callback);
}
