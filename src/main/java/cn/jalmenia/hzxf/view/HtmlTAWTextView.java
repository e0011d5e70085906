package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.util.DiskCache;

/**
 * 自定义的富文本视图（评论内容）
 * 显示 HTML 文本，图片通过 HtmlTAWImageGetter 预占位，由 HtmlTAWImageLoader 下载、缓存后重绘
 */
public class HtmlTAWTextView extends TextView {

    /** 上下文 */
    Context context;
    /** 图片下载完成后处理显示的 Handler */
    HtmlTAWImageHandler handler;
    /** 图片占位及加载 */
    HtmlTAWImageGetter imageGetter;
    /** HTML 内容 */
    String html;
    /** 图片缓存 */
    DiskCache imageCache;
    /** 当前处理的图片序号，从1开始 */
    int imageIndex = 1;
    /** 已加载的图片序号 */
    List<Integer> loadedImages = new ArrayList<Integer>();
    /** 是否需要加载图片 */
    boolean loadingImage = false;
    /** 内容类型（楼层或位置），用于图片缓存的键 */
    int sourceType;
    /** 内容id，用于图片缓存的键 */
    String sourceId;

    public HtmlTAWTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        handler = new HtmlTAWImageHandler(this);
        imageGetter = new HtmlTAWImageGetter(this);
    }

    /**
     * 显示 HTML 内容，图片按 sourceType、sourceId 和序号缓存
     *
     * @param html HTML 内容
     * @param sourceType 内容类型（楼层或位置）
     * @param sourceId 内容id
     * @param cache 图片缓存
     */
    public void setHtmlContent(String html, int sourceType, String sourceId, DiskCache cache) {
        this.html = html;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.imageCache = cache;
        // A new content starts its images again: the getter loads each image (or takes it from the
        // cache) while loadingImage is true.
        loadedImages.clear();
        loadingImage = true;
        imageIndex = 1;
        setText(Html.fromHtml(html, imageGetter, null));
    }
}
