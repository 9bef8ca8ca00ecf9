/*
 * Block entity for a crafting altar with one held stack. On server ticks where game time is a
 * multiple of 20, it looks up a recipe that matches the held stack alone and collects up to eight
 * Ars Nouveau pedestals around it. If the pedestals match, the stack is large enough and enough
 * Source is nearby, it pays the Source, takes the inputs and spawns the result above itself. Every
 * check runs before anything is consumed.
 */
package com.norvenix.aeternautils.block.entity;

import com.hollingsworth.arsnouveau.api.util.SourceUtil;
import com.hollingsworth.arsnouveau.common.block.tile.ArcanePedestalTile;
import com.norvenix.aeternautils.recipe.BeyondAltarRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BeyondAltarBlockEntity extends SingleStackBlockEntity {
    public BeyondAltarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.BEYOND_ALTAR.get(), pPos, pBlockState);
    }

    //Once a second crafts the recipe of the held stack, like Ars Nouveau's Enchanting Apparatus
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, BeyondAltarBlockEntity pBlockEntity) {
        if (pLevel.m_5776_() || pLevel.m_46467_() % 20 != 0) {
            return;
        }
        ItemStack stack = pBlockEntity.getStack();
        // The container wraps only the altar's own stack, so recipe lookup rests on that stack
        // alone. orElse(null) turns "no recipe" into the early return below.
        BeyondAltarRecipe recipe = pLevel.m_7465_().m_44015_(BeyondAltarRecipe.Type.INSTANCE, new SimpleContainer(stack), pLevel).orElse(null);
        if (recipe == null) {
            return;
        }

        //The pedestals within 3 blocks, at most eight, padded with empty stacks
        List<ArcanePedestalTile> pedestals = new ArrayList<>();
        // A 7×7×7 box around the altar, 343 positions including its own. Pedestals are kept in
        // iteration order, so with more than eight in range the later ones are neither matched nor
        // consumed.
        for (BlockPos pos : BlockPos.m_121940_(pPos.m_7918_(-3, -3, -3), pPos.m_7918_(3, 3, 3))) {
            if (pLevel.m_7702_(pos) instanceof ArcanePedestalTile pedestal && pedestals.size() < 8) {
                pedestals.add(pedestal);
            }
        }
        // Always eight slots, so doPedestalsMatch gets a list of fixed length. With three
        // pedestals found, slots 0 to 2 hold their stacks and slots 3 to 7 stay empty.
        List<ItemStack> pedestalItems = NonNullList.m_122780_(8, ItemStack.f_41583_);
        for (int i = 0; i < pedestals.size(); i++) {
            pedestalItems.set(i, pedestals.get(i).getStack());
        }

        // The held stack must hold at least getInputCount() items. Source within 10 blocks is only
        // checked here; it is taken on the next line only once every condition has passed.
        if (recipe.doPedestalsMatch(pedestalItems) && stack.m_41613_() >= recipe.getInputCount()
            && SourceUtil.hasSourceNearby(pPos, pLevel, 10, recipe.getSourceCost())) {
            SourceUtil.takeSourceWithParticles(pPos, pLevel, 10, recipe.getSourceCost());
            // Removes exactly getInputCount() items. If the stack had 5 and the recipe needs 2, 3
            // stay on the altar for a later second.
            stack.m_41774_(recipe.getInputCount());
            // Each pedestal that holds anything loses exactly one item. Empty pedestals are
            // skipped.
            for (ArcanePedestalTile pedestal : pedestals) {
                if (!pedestal.getStack().m_41619_()) {
                    pedestal.getStack().m_41774_(1);
                }
            }
            // The result spawns centred on the altar's top face, one block above its corner
            // position.
            pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 1.0D, pPos.m_123343_() + 0.5D, recipe.m_8043_()));
        }
    }
}
