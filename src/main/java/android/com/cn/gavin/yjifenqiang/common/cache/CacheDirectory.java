package android.com.cn.gavin.yjifenqiang.common.cache;

import java.io.File;

/**
 * A folder that holds cached files by name.
 */
public class CacheDirectory {
	private final File dir;

	public CacheDirectory(File dir) {
		this.dir = dir;
	}

	/** The file for the name in this folder; the folder is created when missing. */
	public File getFile(String name) {
		dir.mkdirs();
		return new File(dir, name);
	}
}
