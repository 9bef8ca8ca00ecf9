package net.minecraft.resources;

// Stand-in for Minecraft's ResourceLocation
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String pNamespace, String pPath) {
        this.namespace = pNamespace;
        this.path = pPath;
    }

    /**
     * No character check here; Minecraft throws on an invalid namespace or path.
     */
    public ResourceLocation(String pId) {
        this(pId.contains(":") ? pId.substring(0, pId.indexOf(':')) : "minecraft", pId.substring(pId.indexOf(':') + 1));
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
