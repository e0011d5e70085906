// Part of the server stand-in (see StubServer): area C endpoints (先锋论坛: boards, posts, replies, pictures, my posts,
// favourites; 三会一课 comments). Tables: bbsBlocks, bbsPosts, bbsReplies, bbsFavorites, bbsImages, shykComments.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaC {
    /** Latest posts shown per board on the forum home. */
    static final int HOME_POSTS = 5;
    /** Served as a comment's picUrl for a user without a picture (the comment row loads picUrl as it is). */
    static final String DEFAULT_HEAD = "files/default/head.png";

    public static void register(StubServer s) {
        s.on("dirAppZgltBbs.action", AreaC::home);
        s.on("dirAppZgltBbsbyBlock.action", AreaC::block);
        s.on("getAppBbsDetail.action", AreaC::detail);
        s.on("publishBbs.action", AreaC::publish);
        s.on("replyBbs.action", AreaC::reply);
        s.on("appUploadImage.action", AreaC::upload);
        s.on("appDeleteImg.action", AreaC::deleteImage);
        s.on("myBbs.action", r -> StubServer.page(r, rows(r.server, myPosts(r.server, r.user().optString("uuid"), false))));
        s.on("myPartakeBbs.action", r -> StubServer.page(r, rows(r.server, myPosts(r.server, r.user().optString("uuid"), true))));
        s.on("myFavorite.action", AreaC::favorites);
        s.on("dirAppshykCommentAction.action", AreaC::comments);
        s.on("addShykCommentAction.action", AreaC::addComment);
        s.on(DEFAULT_HEAD, AreaC::defaultHead);
    }

    /** dirAppZgltBbs.action: every board (paged) with its latest posts. */
    static Object home(Req r) throws Exception {
        JSONObject out = StubServer.page(r, r.server.select("bbsBlocks", null));
        JSONArray blocks = out.getJSONArray("info");
        for (int i = 0; i < blocks.length(); i++) {
            List<JSONObject> posts = postsOf(r.server, blocks.getJSONObject(i).optString("blockId"));
            blocks.put(i, board(blocks.getJSONObject(i), new JSONArray(rows(r.server, posts.subList(0, Math.min(HOME_POSTS, posts.size()))))));
        }
        return out;
    }

    /** dirAppZgltBbsbyBlock.action: blockId; one board with a page of its posts, newest first. */
    static Object block(Req r) throws Exception {
        JSONObject b = r.server.find("bbsBlocks", "blockId", r.param("blockId"));
        if (b == null) {
            return StubServer.reply("1", "版块不存在");
        }
        JSONObject page = StubServer.page(r, rows(r.server, postsOf(r.server, b.optString("blockId"))));
        return StubServer.put(page, "info", board(b, page.getJSONArray("info")));
    }

    /** getAppBbsDetail.action: bbsId; the post and a page of its replies, oldest first, with totalPages. */
    static Object detail(Req r) throws Exception {
        JSONObject post = r.server.find("bbsPosts", "uuid", r.param("bbsId"));
        if (post == null) {
            return StubServer.reply("1", "帖子不存在");
        }
        JSONObject page = StubServer.page(r, r.server.select("bbsReplies", o -> o.optString("bbsId").equals(post.optString("uuid"))));
        JSONArray replies = new JSONArray();
        for (int i = 0; i < page.getJSONArray("info").length(); i++) {
            JSONObject reply = withAuthor(r.server, page.getJSONArray("info").getJSONObject(i));
            JSONObject parent = r.server.find("bbsReplies", "uuid", reply.optString("parentId"));
            JSONObject parentInfo = new JSONObject();
            if (reply.optString("replyType").equals("1") && parent != null) {
                parent = withAuthor(r.server, parent);
                for (String k : new String[]{"createUserName", "headPic", "createTime", "floorNumber", "content"}) {
                    parentInfo.put(k, parent.opt(k));
                }
            }
            int topNum = r.server.select("bbsReplies", o -> o.optString("parentId").equals(reply.optString("uuid"))).size();
            replies.put(reply.put("parentInfo", parentInfo).put("topNum", String.valueOf(topNum))
                    .put("bbsNum", String.valueOf(page.optInt("totalRows"))));
        }
        JSONObject info = new JSONObject().put("bbs", withAuthor(r.server, post)).put("bbsReplyArray", replies);
        return StubServer.put(page, "info", info);
    }

    /** publishBbs.action: form sessionid, title, content, blockId. */
    static Object publish(Req r) throws Exception {
        JSONObject user = r.server.sessionUser(r.has("sessionid") ? r.param("sessionid") : r.sessionId());
        if (user == null) {
            return StubServer.reply("-1", "登录已失效，请重新登录");
        }
        if (r.param("title").trim().isEmpty()) {
            return StubServer.reply("1", "请输入标题");
        }
        if (r.server.find("bbsBlocks", "blockId", r.param("blockId")) == null) {
            return StubServer.reply("1", "版块不存在");
        }
        r.server.insert("bbsPosts", new JSONObject().put("blockId", r.param("blockId")).put("title", r.param("title").trim())
                .put("content", r.param("content")).put("type", "1").put("createUser", user.optString("uuid"))
                .put("createTime", StubServer.now()));
        return StubServer.reply("0", "发表成功");
    }

    /** replyBbs.action: query cssdj, bbsId, replyType ("0" the post, "1" a floor), parentId; form content, title. */
    static Object reply(Req r) throws Exception {
        JSONObject user = r.user();
        JSONObject post = r.server.find("bbsPosts", "uuid", r.param("bbsId"));
        if (post == null) {
            return StubServer.reply("1", "帖子不存在");
        }
        boolean toFloor = r.param("replyType").equals("1");
        JSONObject parent = r.server.find("bbsReplies", "uuid", r.param("parentId"));
        if (toFloor && (parent == null || !parent.optString("bbsId").equals(post.optString("uuid")))) {
            return StubServer.reply("1", "回复的楼层不存在");
        }
        if (r.param("content").trim().isEmpty()) {
            return StubServer.reply("1", "请输入正文内容或选择一张照片");
        }
        // The post is floor 1, so the k-th reply is floor k + 1.
        int floor = r.server.select("bbsReplies", o -> o.optString("bbsId").equals(post.optString("uuid"))).size() + 2;
        r.server.insert("bbsReplies", new JSONObject().put("bbsId", post.optString("uuid")).put("blockId", post.optString("blockId"))
                .put("replyType", toFloor ? "1" : "0").put("parentId", toFloor ? parent.optString("uuid") : "")
                .put("title", r.param("title")).put("content", r.param("content")).put("floorNumber", String.valueOf(floor))
                .put("createUser", user.optString("uuid")).put("createTime", StubServer.now()));
        return StubServer.reply("0", "回复成功");
    }

    /** appUploadImage.action: multipart file "image"; answers the picture as an img tag to append to the text. */
    static Object upload(Req r) throws Exception {
        JSONObject user = r.user();
        StubServer.Upload image = r.file("image");
        if (image == null || image.data.length == 0) {
            return StubServer.reply("1", "请先选择图片");
        }
        String url = r.server.saveFile(image);
        JSONObject record = r.server.insert("bbsImages", new JSONObject().put("url", url).put("createUser", user.optString("uuid")));
        return StubServer.reply("0", "上传成功").put("imgUrl", url).put("imgSrc", "<img src=\"" + url + "\"/>")
                .put("fileName", record.optString("uuid"));
    }

    /** appDeleteImg.action: form fileName (as upload answered); removes the user's picture. */
    static Object deleteImage(Req r) throws Exception {
        JSONObject user = r.user();
        JSONObject record = r.server.find("bbsImages", "uuid", r.param("fileName"));
        if (record == null || !record.optString("createUser").equals(user.optString("uuid"))) {
            return StubServer.reply("1", "图片不存在");
        }
        synchronized (r.server) {
            r.server.files.remove(record.optString("url").substring(StubServer.BASE.length()));
        }
        r.server.delete("bbsImages", record.optString("uuid"));
        return StubServer.reply("0", "删除成功");
    }

    /** myFavorite.action: type "1" favourite posts, "2" favourite boards ({uuid = blockId, boardName, boardDesc}). */
    static Object favorites(Req r) throws Exception {
        String userId = r.user().optString("uuid");
        String type = r.param("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : r.server.select("bbsFavorites", o -> o.optString("userId").equals(userId) && o.optString("type").equals(type))) {
            if (type.equals("2")) {
                JSONObject b = r.server.find("bbsBlocks", "blockId", f.optString("targetId"));
                if (b != null) {
                    rows.add(new JSONObject().put("uuid", b.optString("blockId")).put("boardName", b.optString("blockName"))
                            .put("boardDesc", b.optString("blockDesc")));
                }
            } else {
                JSONObject p = r.server.find("bbsPosts", "uuid", f.optString("targetId"));
                if (p != null) {
                    rows.add(p);
                }
            }
        }
        return StubServer.page(r, type.equals("2") ? rows : rows(r.server, rows));
    }

    /** dirAppshykCommentAction.action: itemId; the item's comments, newest first. */
    static Object comments(Req r) throws Exception {
        r.user();
        List<JSONObject> rows = r.server.select("shykComments", o -> o.optString("itemId").equals(r.param("itemId")));
        Collections.reverse(rows);
        JSONArray info = new JSONArray();
        for (JSONObject c : rows) {
            JSONObject u = r.server.find("users", "uuid", c.optString("userId"));
            info.put(new JSONObject().put("uuid", c.optString("uuid")).put("content", c.optString("content"))
                    .put("issueDate", c.optString("issueDate")).put("username", realName(u))
                    .put("picUrl", u == null || u.optString("pic120").isEmpty() ? StubServer.BASE + DEFAULT_HEAD : u.optString("pic120")));
        }
        return StubServer.reply("0", "", info);
    }

    /** addShykCommentAction.action: query cssdj, itemId; form content. */
    static Object addComment(Req r) throws Exception {
        JSONObject user = r.user();
        if (r.param("itemId").isEmpty() || r.param("content").trim().isEmpty()) {
            return StubServer.reply("1", "请输入评论内容");
        }
        r.server.insert("shykComments", new JSONObject().put("itemId", r.param("itemId")).put("userId", user.optString("uuid"))
                .put("content", r.param("content").trim()).put("issueDate", StubServer.now()));
        return StubServer.reply("0", "评论成功");
    }

    /** The default head picture: a grey square. */
    static Object defaultHead(Req r) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, 0xc8c8c8);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new StubServer.Upload("head", "head.png", "image/png", out.toByteArray());
    }

    // ---- helpers

    /** A board record as the lists answer it, with its post rows. */
    static JSONObject board(JSONObject b, JSONArray posts) throws Exception {
        return new JSONObject().put("blockId", b.optString("blockId")).put("blockName", b.optString("blockName"))
                .put("isLimit", b.optString("isLimit")).put("bbsArray", posts);
    }

    /** Posts of a board, newest first. */
    static List<JSONObject> postsOf(StubServer s, String blockId) {
        return newestFirst(s.select("bbsPosts", o -> o.optString("blockId").equals(blockId)));
    }

    /** Posts the user wrote, or (partake) wrote or replied to; newest first. */
    static List<JSONObject> myPosts(StubServer s, String userId, boolean partake) {
        return newestFirst(s.select("bbsPosts", p -> p.optString("createUser").equals(userId) || partake && !s.select("bbsReplies",
                o -> o.optString("bbsId").equals(p.optString("uuid")) && o.optString("createUser").equals(userId)).isEmpty()));
    }

    static List<JSONObject> newestFirst(List<JSONObject> posts) {
        posts.sort((a, b) -> b.optString("createTime").compareTo(a.optString("createTime")));
        return posts;
    }

    /** Post list rows: {uuid, title, type, createTime, createUserName}. */
    static List<JSONObject> rows(StubServer s, List<JSONObject> posts) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : posts) {
            JSONObject w = withAuthor(s, p);
            rows.add(new JSONObject().put("uuid", w.optString("uuid")).put("title", w.optString("title"))
                    .put("type", w.optString("type")).put("createTime", w.optString("createTime"))
                    .put("createUserName", w.optString("createUserName")));
        }
        return rows;
    }

    /** A copy of a post or reply with its author's name and picture (createUserName, headPic). */
    static JSONObject withAuthor(StubServer s, JSONObject record) throws Exception {
        JSONObject u = s.find("users", "uuid", record.optString("createUser"));
        return new JSONObject(record.toString()).put("createUserName", realName(u)).put("headPic", u == null ? "" : u.optString("pic120"));
    }

    static String realName(JSONObject user) {
        return user == null ? "" : user.optJSONObject("dyInfo").optString("realName");
    }
}
