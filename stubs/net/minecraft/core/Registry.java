package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.IForgeRegistry;

// Stand-in for Minecraft's registries
public class Registry<T> implements IForgeRegistry<T> {
    public static final Registry<Item> f_122827_ = new Registry<>(() -> Items.f_41852_);
    /**
     * Unknown block ids give null here, unlike Minecraft, whose block registry falls back to air.
     */
    public static final Registry<Block> f_122824_ = new Registry<>(null);
    public static final Registry<BlockEntityType<?>> f_122830_ = new Registry<>(null);
    public static final Registry<RecipeSerializer<?>> f_122865_ = new Registry<>(null);

    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final Supplier<T> defaultValue;

    private Registry(Supplier<T> pDefaultValue) {
        this.defaultValue = pDefaultValue;
    }

    // The value under the id, or the registry's default (AIR for items) when unknown
    public T m_7745_(ResourceLocation pId) {
        T fallback = defaultValue == null ? null : defaultValue.get();
        return byId.getOrDefault(pId, fallback);
    }

    public ResourceLocation m_7981_(T pValue) {
        return byValue.get(pValue);
    }

    public static <V, T extends V> T m_122965_(Registry<V> pRegistry, ResourceLocation pId, T pValue) {
        pRegistry.byId.put(pId, pValue);
        pRegistry.byValue.put(pValue, pId);
        if (pValue instanceof BlockItem item) { //A registered block item becomes its block's item
            item.m_6192_(Item.f_41373_, item);
        }
        return pValue;
    }

    @Override
    public void register(ResourceLocation pKey, T pValue) {
        m_122965_(this, pKey, pValue);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }
}
