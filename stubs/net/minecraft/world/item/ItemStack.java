package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

// Stand-in for Minecraft's ItemStack
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike pItem) {
        this(pItem, 1);
    }

    public ItemStack(ItemLike pItem, int pCount) {
        this.item = pItem == null ? null : pItem.m_5456_();
        this.count = pCount;
    }

    // Forge's form: the third argument is capability data, and nothing here has capabilities
    public ItemStack(ItemLike pItem, int pCount, CompoundTag pCapNBT) {
        this(pItem, pCount);
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item pItem) {
        return m_41720_() == pItem;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int pCount) {
        this.count = pCount;
    }

    public void m_41769_(int pIncrement) {
        m_41764_(count + pIncrement);
    }

    public void m_41774_(int pDecrement) {
        m_41769_(-pDecrement);
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public ItemStack m_41620_(int pAmount) {
        int taken = Math.min(pAmount, count);
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(CompoundTag pTag) {
        this.tag = pTag;
    }

    public static boolean m_150942_(ItemStack pStack, ItemStack pOther) {
        // This also matches items and treats an empty tag as none; vanilla's form compares only
        // tags and tells a null tag from an empty one.
        return pStack.m_41720_() == pOther.m_41720_() && (pStack.m_41782_() ? pStack.tag.equals(pOther.tag) : !pOther.m_41782_());
    }

    // Like vanilla, keeps the count as a byte: a holder of more than 127 saves its count itself
    public CompoundTag m_41739_(CompoundTag pCompound) {
        pCompound.m_128359_("id", String.valueOf(Registry.f_122827_.m_7981_(m_41720_())));
        pCompound.m_128405_("Count", (byte) m_41613_());
        if (m_41782_()) {
            pCompound.m_128365_("tag", tag);
        }
        return pCompound;
    }

    public static ItemStack m_41712_(CompoundTag pCompound) {
        ItemStack stack = new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation(pCompound.m_128461_("id"))), pCompound.m_128451_("Count"));
        if (pCompound.m_128441_("tag")) {
            // The tag is kept by reference; vanilla stores a copy of it.
            stack.tag = pCompound.m_128469_("tag");
        }
        return stack;
    }
}
