/*
 * Drops the damage source, which Forge keeps.
 */
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

// Stand-in for Forge's LivingDeathEvent
public class LivingDeathEvent extends Event {
    private final LivingEntity entity;

    public LivingDeathEvent(LivingEntity pEntity, DamageSource pSource) {
        this.entity = pEntity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
