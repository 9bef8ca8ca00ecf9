package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

// Stand-in for Minecraft's GsonHelper
public class GsonHelper {
    /**
     * A member of the wrong type fails here with Gson's own exception, not with the
     * JsonSyntaxException Minecraft throws.
     */
    private static JsonElement member(JsonObject pJson, String pMember) {
        if (!pJson.has(pMember)) {
            throw new JsonSyntaxException("Missing " + pMember);
        }
        return pJson.get(pMember);
    }

    public static JsonObject m_13930_(JsonObject pJson, String pMember) {
        return member(pJson, pMember).getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject pJson, String pMember) {
        return member(pJson, pMember).getAsJsonArray();
    }

    public static String m_13906_(JsonObject pJson, String pMember) {
        return member(pJson, pMember).getAsString();
    }

    public static int m_13927_(JsonObject pJson, String pMember) {
        return member(pJson, pMember).getAsInt();
    }

    public static int m_13824_(JsonObject pJson, String pMember, int pFallback) {
        return pJson.has(pMember) ? m_13927_(pJson, pMember) : pFallback;
    }
}
