package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's FriendlyByteBuf
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf pSource) {
        this.source = pSource;
    }

    public int readInt() {
        return source.readInt();
    }

    public ByteBuf writeInt(int pValue) {
        return source.writeInt(pValue);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation pId) {
        byte[] bytes = pId.toString().getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString());
    }

    /**
     * Writes the id as text and the count as an int, adds no tag and ignores pLimitedTag.
     * Minecraft writes a numeric id, a byte count and the tag.
     */
    public FriendlyByteBuf writeItemStack(ItemStack pStack, boolean pLimitedTag) {
        source.writeBoolean(!pStack.m_41619_());
        if (!pStack.m_41619_()) {
            m_130085_(Registry.f_122827_.m_7981_(pStack.m_41720_()));
            source.writeInt(pStack.m_41613_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) {
            return ItemStack.f_41583_;
        }
        return new ItemStack(Registry.f_122827_.m_7745_(m_130281_()), source.readInt());
    }
}
