/*
 * Wrapper over org.json values that holds a JSONObject, a JSONArray or nothing, and falls back to
 * empty results instead of throwing. parse and wrap build nodes, and getItem and getChild step
 * inward by wrapping each child. A chain such as
 * parse(text).getChild("info").getItem(0).getString("uuid") therefore yields "" when any step is
 * missing.
 */
package cn.jalmenia.hzxf.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonNode
{
    /**
     * Always a JSONObject, a JSONArray or null, since wrap stores nothing else.
     */
    private Object value;

    public static JsonNode createEmpty()
    {
        return wrap(new ArrayList());
    }

    public static JsonNode wrap(Object paramObject)
    {
        JsonNode node = new JsonNode();
        // The checks are not chained with else; a value that is neither JSON type, Map nor
        // Collection, such as a String, leaves value null.
        if (((paramObject instanceof JSONArray)) || ((paramObject instanceof JSONObject))) {
            node.value = paramObject;
        }
        if ((paramObject instanceof Map)) {
            node.value = new JSONObject((Map)paramObject);
        }
        if ((paramObject instanceof Collection)) {
            node.value = new JSONArray((Collection)paramObject);
        }
        return node;
    }

    public static JsonNode parse(String paramString)
    {
        Object parsed = null;
        if ((paramString != null) && (paramString.length() >= 0))
        {
            try
            {
                // Any parse error is swallowed, so empty or malformed text, or a bare scalar like
                // 42, gives a node with null value.
                parsed = new JSONTokener(paramString).nextValue();
            }
            catch (Exception ignored)
            {
            }
        }
        return wrap(parsed);
    }

    public JsonNode getItem(int paramInt)
    {
        // opt returns null for an out-of-range index, which wraps to an empty node.
        return wrap((this.value instanceof JSONArray) ? ((JSONArray)this.value).opt(paramInt) : null);
    }

    public JsonNode getChild(String paramString)
    {
        return wrap((this.value instanceof JSONObject) ? ((JSONObject)this.value).opt(paramString) : null);
    }

    public JSONObject toJsonObject()
    {
        if ((this.value instanceof JSONObject)) {
            return (JSONObject)this.value;
        }
        // Non-object nodes get a fresh empty JSONObject, so getString and getInt return "" and 0.
        return new JSONObject();
    }

    public int size()
    {
        if ((this.value instanceof JSONArray)) {
            return ((JSONArray)this.value).length();
        }
        if ((this.value instanceof JSONObject)) {
            return ((JSONObject)this.value).length();
        }
        return 0;
    }

    public int length()
    {
        return size();
    }

    public int length2()
    {
        return size();
    }

    public int getRoleCount()
    {
        return size();
    }

    public JsonNode get(int paramInt)
    {
        return getItem(paramInt);
    }

    public JsonNode getNode(String paramString)
    {
        return getChild(paramString);
    }

    public String getString(String paramString)
    {
        return toJsonObject().optString(paramString);
    }

    public int getInt(String paramString)
    {
        return toJsonObject().optInt(paramString);
    }

    @Override
    public String toString()
    {
        if ((this.value instanceof JSONArray)) {
            return ((JSONArray)this.value).toString();
        }
        if ((this.value instanceof JSONObject)) {
            return this.value.toString();
        }
        return "";
    }
}
