/*
 * Runs on the thread that FileCache's constructor starts. It registers each file already in the
 * cache directory with its last-modified time, then overwrites the cache's size and count totals.
 */
package cn.jalmenia.hzxf.util;

import java.io.File;

class ScanTask implements Runnable {

	final FileCache cache;

	ScanTask(FileCache cache) {
		this.cache = cache;
	}

	// 扫描缓存目录，统计已有文件的大小和数量
	@Override
	public void run() {
		File files[] = cache.cacheDir.listFiles();
		// listFiles returns null when the directory is missing or can't be read, and the totals
		// are then left as they are.
		if (files != null) {
			int totalSize = 0;
			int totalCount = 0;
			File scanned[] = files;
			int length = scanned.length;
			for (int i = 0; i < length; i++) {
				File file = scanned[i];
				totalSize = (int) ((long) totalSize + cache.sizeOf(file));
				totalCount++;
				cache.fileTimes.put(file, Long.valueOf(file.lastModified()));
			}

			cache.totalSize.set(totalSize);
			cache.fileCount.set(totalCount);
		}
	}
}
