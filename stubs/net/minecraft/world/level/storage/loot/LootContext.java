/*
 * A missing parameter gives null in this stub, unlike Minecraft, which throws.
 */
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

// Stand-in for Minecraft's LootContext
public class LootContext {
    public static class Builder {
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel pLevel) {
        }

        public <T> LootContext.Builder m_78984_(LootContextParam<T> pParam, T pValue) {
            params.put(pParam, pValue);
            return this;
        }
        @SuppressWarnings("unchecked")
        public <T> T m_78982_(LootContextParam<T> pParam) {
            return (T) params.get(pParam);
        }
    }
}
