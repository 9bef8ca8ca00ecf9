package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's Level
public class Level implements BlockGetter {
    public final boolean f_46443_;
    // The sounds played, in order
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    protected Level(boolean pIsClientSide, RecipeManager pRecipeManager) {
        this.f_46443_ = pIsClientSide;
        this.recipeManager = pRecipeManager;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    public long m_46467_() {
        return gameTime;
    }

    // Day is the first half of each 24000 ticks
    public boolean m_46461_() {
        // Minecraft reads sky darkness instead, so rain and fixed-time dimensions change it; here
        // only game time does.
        return gameTime % 24000 < 12000;
    }

    public boolean m_46462_() {
        return !m_46461_();
    }

    // Nothing stands at or above the position
    public boolean m_45527_(BlockPos pPos) {
        // Any stored block above counts, even one that sky light passes through; Minecraft checks
        // the sky light level.
        return blockStates.keySet().stream().noneMatch(pos -> pos.m_123341_() == pPos.m_123341_() && pos.m_123343_() == pPos.m_123343_() && pos.m_123342_() >= pPos.m_123342_());
    }

    @Override
    public BlockState m_8055_(BlockPos pPos) {
        return blockStates.getOrDefault(pPos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pPos) {
        return blockEntities.get(pPos);
    }

    // Tells the old block it is removed when the block changes, and makes the new block's entity
    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) {
        // The flags go unused and true always comes back; Minecraft returns false for an unchanged
        // state and updates neighbours.
        BlockState old = m_8055_(pPos);
        if (pState.m_60795_()) {
            blockStates.remove(pPos);
        } else {
            blockStates.put(pPos, pState);
        }
        if (old.m_60734_() != pState.m_60734_()) {
            old.m_60734_().m_6810_(old, this, pPos, pState, false);
        }
        if (pState.m_155947_() && !blockEntities.containsKey(pPos)) {
            BlockEntity blockEntity = ((EntityBlock) pState.m_60734_()).m_142194_(pPos, pState);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pPos, blockEntity);
            }
        }
        return true;
    }

    public void m_46747_(BlockPos pPos) {
        blockEntities.remove(pPos);
    }

    // Breaks the block, on a server dropping what its drops give
    public boolean m_46961_(BlockPos pPos, boolean pDropBlock) {
        BlockState state = m_8055_(pPos);
        if (state.m_60795_()) {
            return false;
        }
        // Drops sit at the exact centre and air always replaces the block; Minecraft scatters
        // drops, keeps any fluid and plays a break effect.
        if (pDropBlock && this instanceof ServerLevel server) {
            for (ItemStack drop : Block.m_49869_(state, server, pPos, m_7702_(pPos))) {
                m_7967_(new ItemEntity(this, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, drop));
            }
        }
        return m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity pEntity) {
        return entities.add(pEntity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> pClass, AABB pArea) {
        return entities.stream().filter(pClass::isInstance).map(pClass::cast).filter(entity -> pArea.m_82390_(entity.m_20182_())).toList();
    }

    // The nearest player within the distance, any distance when it is negative
    public Player m_45924_(double pX, double pY, double pZ, double pDistance, boolean pCreativePlayers) {
        Vec3 at = new Vec3(pX, pY, pZ);
        // The boolean is ignored and no player is skipped; Minecraft always skips spectators.
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).filter(player -> pDistance < 0 || player.m_20182_().m_82554_(at) <= pDistance)
            .min(Comparator.comparingDouble(player -> player.m_20182_().m_82554_(at))).orElse(null);
    }

    public void m_7106_(ParticleOptions pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
    }

    public void m_5594_(Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        sounds.add(pSound);
    }

    // Where the segment first meets a block's shape; a miss is the segment's end
    public BlockHitResult m_45547_(ClipContext pContext) {
        BlockHitResult nearest = null;
        for (Map.Entry<BlockPos, BlockState> block : blockStates.entrySet()) {
            BlockHitResult hit = block.getValue().m_60734_().m_5940_(block.getValue(), this, block.getKey(), null).clip(pContext.from, pContext.to, block.getKey());
            if (hit != null && (nearest == null || hit.m_82450_().m_82554_(pContext.from) < nearest.m_82450_().m_82554_(pContext.from))) {
                nearest = hit;
            }
        }
        Vec3 to = pContext.to;
        // A miss here always faces up; Minecraft faces it against the ray.
        return nearest != null ? nearest : new BlockHitResult(to, Direction.UP, new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_), false);
    }

    // One game tick: time moves on and every block entity's ticker runs
    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (m_7702_(blockEntity.m_58899_()) == blockEntity) {
                tickBlockEntity(blockEntity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T pBlockEntity) {
        BlockState state = m_8055_(pBlockEntity.m_58899_());
        BlockEntityTicker<T> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<T>) pBlockEntity.m_58903_());
        if (ticker != null) {
            ticker.m_155252_(this, pBlockEntity.m_58899_(), state, pBlockEntity);
        }
    }
}
