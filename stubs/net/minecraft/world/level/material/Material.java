package net.minecraft.world.level.material;

// Stand-in for Minecraft's Material
public class Material {
    public static final Material f_76278_ = new Material();
    public static final Material f_76275_ = new Material();
}
