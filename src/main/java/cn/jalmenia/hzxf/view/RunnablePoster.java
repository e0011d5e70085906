/*
 * Wraps a runnable in a fresh message with what set to 1000 and sends it, with a 16 ms delay, to
 * one shared static RunnableHandler.
 */
package cn.jalmenia.hzxf.view;

import android.os.Handler;
import android.os.Message;

public class RunnablePoster{
    private static final Handler handler=new RunnableHandler();
    public static void postRunnable(Runnable runnable){
        //定义信息
        Message message=new Message();
        //设定信息标识
        message.what=1000;
        //设置信息内容
        message.obj=runnable;
        //延后16ms执行传递来的任务
        handler.sendMessageDelayed(message,16L);
    }


}
