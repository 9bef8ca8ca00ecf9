/*
 * Builds a server level for the block tests. Each instance runs Start.start, then loads the
 * recipes under example/datapack, relative to the working directory, into a fresh RecipeManager.
 * It also adds one player. The helpers then act as that player. hold and tagged give it items.
 * place sets a block as its item would, and aim positions the player so that use can ray-trace to
 * the target. attack is a left click and tick advances the level.
 */
package com.norvenix.aeternautils;

import com.norvenix.aeternautils.example.Start;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

// A server level of the mod as the example starts it, with the example data pack's recipes and one player
public class TestWorld {
    public final ServerLevel level;
    public final Player player;

    public TestWorld() {
        Start.start();
        RecipeManager recipes = new RecipeManager();
        try {
            // A missing or unreadable data pack is rethrown unchecked, so the test fails while the
            // world is being built.
            recipes.m_44024_(Start.loadRecipes(Path.of("example/datapack")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        level = new ServerLevel(recipes);
        player = new Player(level);
        level.m_7967_(player);
    }

    public void hold(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
    }

    // A stack with a tag of its own
    public ItemStack tagged(ItemLike item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // Every stack from this method carries the same owner tag, so two tagged stacks of one
        // item match each other but not an untagged one.
        stack.m_41784_().m_128359_("owner", "norvenix");
        return stack;
    }

    // Gold blocks in every slot
    public void fillInventory() {
        // Each slot the inventory reports gets 64 gold blocks, leaving no free slot for the item
        // under test.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            player.m_150109_().m_6836_(i, new ItemStack(Items.f_41912_, 64));
        }
    }

    public ItemStack held() {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    // Places the block the way its item does
    public void place(Block block, BlockPos pos, ItemStack stack) {
        BlockState state = block.m_5573_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
        // The block hook runs after the state is set, so a block entity created by setting the
        // state already exists when the stack, tag included, is handed to it.
        level.m_7731_(pos, state, 3);
        block.m_6402_(level, pos, state, player, stack);
    }

    // Stands the player over the block looking down at its top, or beside it looking at its side
    public void aim(BlockPos pos, boolean fromAbove) {
        if (fromAbove) {
            // Feet at the centre of the top face with pitch 90, so the view ray points straight
            // down into the block.
            player.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D, 0.0F, 90.0F);
        } else {
            // Two blocks south of the centre, with the feet lowered by the 1.62 eye height so the
            // eyes sit at the block's mid height; yaw 180 faces north, toward the block.
            player.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D - 1.62D, pos.m_123343_() + 2.5D, 180.0F, 0.0F);
        }
    }

    // A right click on what the player looks at
    public void use(BlockPos pos) {
        Vec3 eye = player.m_20299_(1.0F);
        // Ray-traces 5 blocks along the view so the hit carries a real face and point; aim must
        // come first or the ray can miss.
        BlockHitResult hit = level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1.0F).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        BlockState state = level.m_8055_(pos);
        // The click goes to the block at pos whatever the ray hit.
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
    }

    // A left click
    public void attack(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_6256_(state, level, pos, player);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // One level tick per step; 20 ticks make one game second.
            level.tick();
        }
    }

    public List<ItemEntity> itemsAround(BlockPos pos) {
        // The block's box grown by 2 on every side, so items dropped at the block's centre are
        // found.
        return level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(2.0D));
    }
}
