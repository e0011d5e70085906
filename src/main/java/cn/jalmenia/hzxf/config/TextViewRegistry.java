/*
 * Keeps six process-wide maps from Integer keys to TextView objects, shared through static fields
 * that any code can read or replace. An entry keeps its TextView reachable until it is removed or
 * replaced, and HashMap does no synchronization of its own.
 */
package cn.jalmenia.hzxf.config;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TextViewRegistry {
    public static Map<Integer, TextView> textViewMapA = new HashMap<Integer, TextView>();
    public static Map<Integer, TextView> textViewMapB = new HashMap<Integer, TextView>();
    public static Map<Integer, TextView> textViewMapC = new HashMap<Integer, TextView>();
    public static Map<Integer, TextView> textViewMapD = new HashMap<Integer, TextView>();
    public static Map<Integer, TextView> textViewMapE = new HashMap<Integer, TextView>();
    public static Map<Integer, TextView> textViewMapF = new HashMap<Integer, TextView>();
}
