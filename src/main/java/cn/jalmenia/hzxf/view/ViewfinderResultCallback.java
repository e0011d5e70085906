/*
 * Forwards each possible result point that the ZXing decoder reports while decoding to the
 * viewfinder view's addPossibleResultPoint.
 */
package cn.jalmenia.hzxf.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultCallback implements ResultPointCallback {
    //声明一个结果显示的View
    private final ViewfinderView viewfinder;

    /**
     * 构造结果callBack对象，需要传入一个显示View
     *
     * @param viewfinder 样式View
     */
    public ViewfinderResultCallback(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        //将可能的结果点交给取景框View
        viewfinder.addPossibleResultPoint(point);
    }
}
