package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's Ingredient
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> pItems) {
        this.items = pItems;
    }

    @Override
    public boolean test(ItemStack pStack) {
        if (m_43947_()) {
            return pStack.m_41619_();
        }
        return items.stream().anyMatch(item -> pStack.m_150930_(item.m_41720_()));
    }

    public boolean m_43947_() {
        return items.isEmpty();
    }

    // {"item": "ns:id"} or an array of such
    public static Ingredient m_43917_(JsonElement pJson) {
        List<ItemStack> items = new ArrayList<>();
        // Only item entries are read; vanilla also takes tags and throws on an empty array, which
        // here gives the empty ingredient.
        for (JsonElement element : pJson.isJsonArray() ? pJson.getAsJsonArray() : List.of(pJson)) {
            items.add(new ItemStack(ShapedRecipe.m_151278_(element.getAsJsonObject())));
        }
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf pBuffer) {
        pBuffer.writeInt(items.size());
        items.forEach(item -> pBuffer.writeItemStack(item, false));
    }

    public static Ingredient m_43940_(FriendlyByteBuf pBuffer) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = pBuffer.readInt(); i > 0; i--) {
            items.add(pBuffer.m_130267_());
        }
        return new Ingredient(items);
    }
}
