package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

import org.jetbrains.annotations.Nullable;

// Stand-in for Minecraft's LootContext: only its Builder, which carries what a drop is computed from
public class LootContext {
    public static class Builder {
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel pLevel) {
        }

        public <T> LootContext.Builder m_78984_(LootContextParam<T> pParam, @Nullable T pValue) {
            if (pValue != null) {
                params.put(pParam, pValue);
            }
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T m_78982_(LootContextParam<T> pParam) {
            return (T) params.get(pParam);
        }
    }
}
