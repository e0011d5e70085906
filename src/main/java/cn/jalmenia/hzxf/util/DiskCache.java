/*
 * File-backed cache for strings, JSON nodes, byte arrays and bitmaps, stored one file per key in a
 * directory handled by FileCache. Instances live in a static map keyed by directory path plus
 * process id, so each directory has one DiskCache per process. Reads check and strip an expiry
 * header through CacheCodec and delete expired entries. Writes take the key's file from
 * FileCache.touch and afterwards pass it to reserve.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.json.JsonNode;

public class DiskCache
{
    /**
     * Keyed by absolute path, "_" and the pid; entries are never removed from this map.
     */
    private static Map<String, DiskCache> instances = new HashMap();
    private FileCache store;

    /**
     * Uses the directory if it exists or can be created; otherwise it throws, and openForDirectory
     * passes that RuntimeException on.
     */
    private DiskCache(File paramFile, long paramLong, int paramInt)
    {
        if (paramFile.exists())
        {
            this.store = new FileCache(this, paramFile, paramLong, paramInt);
            return;
        }
        if (paramFile.mkdirs())
        {
            this.store = new FileCache(this, paramFile, paramLong, paramInt);
            return;
        }
        throw new RuntimeException("can't make dirs in " + paramFile.getAbsolutePath());
    }

    private static String getProcessSuffix()
    {
        // For example, directory "/x/img" in process 1234 maps to key "/x/img_1234".
        return "_" + android.os.Process.myPid();
    }

    public static DiskCache openForContext(Context paramContext, String paramString)
    {
        return openForDirectory(new File(paramContext.getCacheDir(), paramString), 50000000L, Integer.MAX_VALUE);
    }

    public static DiskCache openForDirectory(File paramFile, long paramLong, int paramInt)
    {
        // getAbsoluteFile() here and getAbsolutePath() below render the same string, so repeated
        // calls for a directory find the stored instance.
        DiskCache cache = instances.get(paramFile.getAbsoluteFile() + getProcessSuffix());
        if (cache == null)
        {
            cache = new DiskCache(paramFile, paramLong, paramInt);
            instances.put(paramFile.getAbsolutePath() + getProcessSuffix(), cache);
        }
        return cache;
    }

    // Removes the cached entry for the key.
    public boolean contains(String paramString)
    {
        return this.store.remove(paramString);
    }

    public Bitmap getBitmap(String paramString)
    {
        Bitmap localBitmap = null;
        // Null from getBytes covers missing, unreadable and expired entries; otherwise the file is
        // read again and decoded.
        if (getBytes(paramString) == null) {
            return localBitmap;
        }
        return CacheCodec.decodeBitmap(getBytes(paramString));
    }

    // Returns null when the entry is missing, unreadable or expired; expired entries are removed.
    public byte[] getBytes(String paramString)
    {
        RandomAccessFile file = null;
        try
        {
            File cacheFile = this.store.fileFor(paramString);
            if (!cacheFile.exists()) {
                return null;
            }
            file = new RandomAccessFile(cacheFile, "r");
            byte[] data = new byte[(int) file.length()];
            file.read(data);
            // The header is checked on the raw bytes and stripped only when still valid.
            if (!CacheCodec.isHeaderExpired(data)) {
                return CacheCodec.stripHeader(data);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            if (file != null)
            {
                try
                {
                    file.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the header has expired, so the entry is deleted before null is
        // returned.
        contains(paramString);
        return null;
    }

    // Returns null when the entry is missing, unreadable or expired; expired entries are removed.
    public String readString(String paramString)
    {
        File file = this.store.fileFor(paramString);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try
        {
            // FileReader uses the platform default charset, the same as FileWriter in putString;
            // text is read in 1024-char chunks.
            reader = new BufferedReader(new FileReader(file));
            String content = "";
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                content = content + new String(buffer, 0, count);
            }
            if (!CacheCodec.isExpired(content)) {
                return CacheCodec.stripHeaderText(content);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Reached only for expired text; the entry is deleted first.
        contains(paramString);
        return null;
    }

    public void putBitmap(String paramString, Bitmap paramBitmap)
    {
        putBytes(paramString, CacheCodec.toPngBytes(paramBitmap));
    }

    public void putBytes(String paramString, byte[] paramArrayOfByte)
    {
        // reserve runs in finally, so FileCache is told about the file even if the write failed.
        File file = this.store.touch(paramString);
        FileOutputStream stream = null;
        try
        {
            stream = new FileOutputStream(file);
            stream.write(paramArrayOfByte);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.flush();
                    stream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            this.store.reserve(file);
        }
    }

    public JsonNode getAsJson(String paramString)
    {
        String str = readString(paramString);
        JsonNode node;
        try
        {
            // parse accepts null and catches its own errors, so a missing or expired key normally
            // yields an empty JsonNode rather than null.
            node = JsonNode.parse(str);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            node = null;
        }
        return node;
    }

    public JsonNode get(String paramString)
    {
        return getAsJson(paramString);
    }

    public void put(String paramString, JsonNode paramJsonNode)
    {
        // A node holding neither object nor array is written as an empty string.
        putString(paramString, paramJsonNode.toString());
    }

    public void putString(String paramString1, String paramString2)
    {
        File file = this.store.touch(paramString1);
        BufferedWriter writer = null;
        try
        {
            // FileWriter truncates any previous content of the key's file.
            writer = new BufferedWriter(new FileWriter(file), 1024);
            writer.write(paramString2);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (writer != null)
            {
                try
                {
                    writer.flush();
                    writer.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            this.store.reserve(file);
        }
    }
}
