package cn.jalmenia.hzxf.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 按最后使用时间淘汰文件的缓存目录管理
 */
public class FileCache {

	protected File cacheDir;
	final Map<File, Long> fileTimes;
	private final int maxCount;
	private final long maxSize;
	final AtomicInteger fileCount;
	final AtomicLong totalSize;

	/**
	 * The constructor starts a background scan, so the counters and the time map can still be
	 * empty while the first reserve or touch calls run.
	 */
	FileCache(DiskCache diskCache, File cacheDir, long maxSize, int maxCount) {
		host = diskCache;
		fileTimes = Collections
				.synchronizedMap(new HashMap<File, Long>());
		this.cacheDir = cacheDir;
		this.maxSize = maxSize;
		this.maxCount = maxCount;
		totalSize = new AtomicLong();
		fileCount = new AtomicInteger();
		startScan();
	}

	File fileFor(String cacheKey) {
		// The file name is the key's hashCode, so keys with equal hash codes share one file.
		return new File(cacheDir, String.valueOf(cacheKey.hashCode()));
	}

	// 超出文件数或容量上限时先淘汰最旧的文件，再登记新文件
	void reserve(File newFile) {
		// Each pass evicts the oldest file and lowers the count by one, until one more file fits
		// under maxCount.
		for (int current = fileCount.get(); (current + 1) > maxCount; current = fileCount.addAndGet(-1)) {
			long freedSize = evictOldest();
			totalSize.addAndGet(-freedSize);
		}

		fileCount.addAndGet(1);
		long newSize = sizeOf(newFile);
		// Evicts oldest files until the new size fits or no tracked files remain. Example: maxSize
		// 100, total 90, new file 20: eviction continues until the total is 80 or less.
		for (long currentSize = totalSize.get(); ((currentSize + newSize) > maxSize)
				&& !fileTimes.isEmpty(); currentSize = totalSize.addAndGet(-evictOldest()))
			;
		totalSize.addAndGet(newSize);
		Long time = Long.valueOf(System.currentTimeMillis());
		// The file's modification time and its map entry get the same timestamp, so a later scan
		// rebuilds the same eviction order.
		newFile.setLastModified(time.longValue());
		fileTimes.put(newFile, time);
	}

	// 删除最久未使用的文件，返回其大小
	private long evictOldest() {
		long freedSize = 0L;
		if (!fileTimes.isEmpty()) {
			Set<Entry<File, Long>> entries = fileTimes.entrySet();
			File oldest = null;
			// Iterating a synchronizedMap requires holding its lock; without it a concurrent put
			// can break the iteration.
			synchronized (fileTimes) {
				long oldestTime = 0L;
				Iterator<Entry<File, Long>> iterator = entries.iterator();
				do {
					if (!iterator.hasNext())
						break;
					Entry<File, Long> entry = (Entry<File, Long>) iterator.next();
					if (oldest == null) {
						oldest = (File) entry.getKey();
						oldestTime = ((Long) entry.getValue()).longValue();
					} else {
						long thisTime = ((Long) entry.getValue()).longValue();
						if (thisTime < oldestTime) {
							oldest = (File) entry.getKey();
							oldestTime = thisTime;
						}
					}
				} while (true);
			}
			freedSize += sizeOf(oldest);
			// The entry leaves the map whether or not the delete succeeds; the size is returned
			// either way.
			oldest.delete();
			fileTimes.remove(oldest);
		}
		return freedSize;
	}

	private void startScan() {
		(new Thread(new ScanTask(this))).start();
	}

	long sizeOf(File file) {
		return file.length();
	}

	/**
	 * Marks the key's file as just used and moves it to the end of the eviction order. It does not
	 * check that the file exists. Only the writes call it, before they overwrite the file: a file
	 * already counted leaves the counters here, and reserve counts it again with its new size.
	 */
	File touch(String key) {
		File newFile = fileFor(key);
		Long time = Long.valueOf(System.currentTimeMillis());
		newFile.setLastModified(time.longValue());
		if (fileTimes.put(newFile, time) != null) {
			fileCount.addAndGet(-1);
			totalSize.addAndGet(-sizeOf(newFile));
		}
		return newFile;
	}

	final DiskCache host;

	final boolean remove(String key) {
		// Returns whether the file was deleted.
		File file = fileFor(key);
		long size = sizeOf(file);
		boolean deleted = file.delete();
		if (deleted && fileTimes.remove(file) != null) {
			fileCount.addAndGet(-1);
			totalSize.addAndGet(-size);
		}
		return deleted;
	}

}
