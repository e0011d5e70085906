/*
 * Response handler for VanguardForumActivity. Its a override parses responseText as JSON, has the
 * activity rebuild its blocks from the result through parseBlocks, then caches the parsed tree.
 * Its b override only defers to the superclass.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;

class VanguardForumCallback extends a_2<Object> {
    final VanguardForumActivity activity;

    VanguardForumCallback(VanguardForumActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        JsonNode json = JsonNode.parse(responseText);
        activity.parseBlocks(json);
        // The tree is cached under "VanguardForumActivity" only after parseBlocks returns, so a
        // throw there leaves the cache untouched by this response.
        this.activity.baseCache.put("VanguardForumActivity", json);
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
    }
}
