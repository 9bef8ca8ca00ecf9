package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// Stand-in for Minecraft's ShapedRecipe
public class ShapedRecipe {
    public static Item m_151278_(JsonObject pJson) {
        String id = GsonHelper.m_13906_(pJson, "item");
        Item item = Registry.f_122827_.m_7745_(new ResourceLocation(id));
        if (item == Items.f_41852_) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        return item;
    }

    /**
     * Counts below one pass here; Minecraft rejects them as an invalid output count.
     */
    public static ItemStack m_151274_(JsonObject pJson) {
        return new ItemStack(m_151278_(pJson), GsonHelper.m_13824_(pJson, "count", 1));
    }
}
