/*
 * Tests sourcelinks that fill a source jar placed two blocks east of them. dayAndNight puts one
 * link in the open at x 0 and one at x 20 under a gateway altar three blocks up. It runs 12000
 * ticks twice and returns the open jar's gain for each half and the roofed jar's total. The solar
 * link should gain only in the first half and the lunar only in the second, neither under the
 * roof. The sculking link should gain from a death 3 blocks away but not from one 30 away.
 */
package com.norvenix.aeternautils.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.hollingsworth.arsnouveau.setup.BlockRegistry;
import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.entity.SculkingSourcelinkBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.jupiter.api.Test;

class SourcelinkTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final BlockPos roofed = new BlockPos(20, 64, 0);

    private SourceJarTile placeWithJar(Block link, BlockPos at) {
        world.place(link, at, new ItemStack(link));
        world.place(BlockRegistry.SOURCE_JAR, at.m_7918_(2, 0, 0), ItemStack.f_41583_);
        return (SourceJarTile) world.level.m_7702_(at.m_7918_(2, 0, 0));
    }

    //Source in the jar of an open link after the day and after the night, and in the jar of a roofed link
    private int[] dayAndNight(Block link) {
        SourceJarTile open = placeWithJar(link, pos);
        SourceJarTile covered = placeWithJar(link, roofed);
        // A block three above the roofed link cuts off its sky.
        world.place(ModBlocks.GATEWAY_ALTAR.get(), roofed.m_7918_(0, 3, 0), new ItemStack(Items.f_41912_));
        world.tick(12000);
        int day = open.getSource();
        world.tick(12000);
        // The middle entry is the night's gain alone, the total minus the day's.
        return new int[] {day, open.getSource() - day, covered.getSource()};
    }

    @Test
    void solarLinkFillsAJarByDayUnderTheSky() {
        assertArrayEquals(new int[] {5990, 0, 0}, dayAndNight(ModBlocks.SOLAR_SOURCELINK.get()));
    }

    @Test
    void lunarLinkFillsAJarByNightUnderTheSky() {
        assertArrayEquals(new int[] {0, 6000, 0}, dayAndNight(ModBlocks.LUNAR_SOURCELINK.get()));
    }

    @Test
    void solarAndSculkingLinksTurnWithTheirFacing() {
        for (Block link : new Block[] {ModBlocks.SOLAR_SOURCELINK.get(), ModBlocks.SCULKING_SOURCELINK.get()}) {
            // A quarter turn clockwise must give EAST, so the default facing is NORTH; both blocks
            // must expose SolarSourcelinkBlock.FACING.
            assertEquals(Direction.EAST, link.m_6843_(link.m_49966_(), Rotation.CLOCKWISE_90).m_61143_(SolarSourcelinkBlock.FACING));
        }
    }

    @Test
    void sculkingLinkFillsAJarWhenAMobDiesNearby() {
        SourceJarTile jar = placeWithJar(ModBlocks.SCULKING_SOURCELINK.get(), pos);
        for (int x : new int[] {3, 30}) {
            // m_213860_ returns 5, the value the assertion multiplies by SOURCE_PER_EXPERIENCE.
            LivingEntity mob = new LivingEntity(world.level) {
                @Override
                public int m_213860_() {
                    return 5;
                }
            };
            mob.m_6034_(x, 64, 0);
            // Deaths go straight to the Forge event bus. Only the mob at x 3 is near the link; the
            // one at x 30 must add nothing.
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, new DamageSource("generic")));
        }
        // The jar is read only after 100 ticks have run.
        world.tick(100);
        assertEquals(5 * SculkingSourcelinkBlockEntity.SOURCE_PER_EXPERIENCE, jar.getSource());
    }
}
