/*
 * Draws the normal bitmap drawable and then, when the public bitmap field is set, paints that
 * second bitmap over it from the top-left corner with the same paint.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 *
 * 结果界面背景图结果位图
 */
public class OverlayBitmapDrawable extends BitmapDrawable{
    //表示要覆盖的位图
    public Bitmap bitmap;
    //重写draw方法，目的是为了控制位图覆盖在原采取的背景上面
    @Override
    public void draw(final Canvas canvas){
        super.draw(canvas);
        if(bitmap!=null){
            //直接将另外的位图覆盖到当前画布上
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
