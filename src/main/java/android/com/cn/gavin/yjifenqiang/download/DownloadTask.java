/*
 * Describes one download by its trimmed URL, and the URL's hash serves as its identity: equals and
 * hashCode both derive from it, so two tasks for the same URL match as map and set keys. The
 * constructors mark a task invalid when the URL is null or blank, and callers check isValid before
 * enqueueing. The file name defaults to the URL until setFileName replaces it. The normalized name
 * and the expected length feed file validation.
 */
package android.com.cn.gavin.yjifenqiang.download;

import android.com.cn.gavin.yjifenqiang.common.util.HashUtils;

import java.util.Locale;

/**
 * 下载任务
 *
 */
public class DownloadTask {
    /**
	 * 是否有效的标识
	 */
	private boolean valid = false;
	/**
	 * 文件大小
	 */
	private long length = 0;
	/**
	 * 下载的地址
	 */
	private String url;
	/**
	 * 文件名
	 */
	private String fileName;
	/**
	 * URL的哈希值
	 */
	private String urlHash;
	/**
	 * 文件名称的哈希值
	 */
	private String fileNameHash;
	/**
	 * 去空格并转为小写后保存，用于校验下载完成的文件
	 */
	private String normalizedName;
	/**
	 * 任务的哈希值
	 */
	private int hash;

	/**
	 * 构造一个下载任务， 调用{@link #isValid()}
	 * 来检测该实例是否有效。如果该方法返回false，这一般意味着url为null或者空字符串。
	 */
	protected DownloadTask( String url )
	{
		if ( url == null )
		{
			valid = false;
		}
		else
		{
			String trimmed = url.trim();
			// Example: a URL of only spaces trims to empty, so the task stays invalid, with url,
			// hashes and file name null and hash 0.
			if ( trimmed.length() > 0 )
			{
				this.url = trimmed;
				urlHash = HashUtils.hash( this.url );
				fileName = this.url;
				fileNameHash = urlHash;
				// Cached so that hashCode stays consistent with equals, which compares urlHash.
				hash = urlHash.hashCode();
				valid = true;
			}
			else
			{
				valid = false;
			}
		}
	}

	/**
	 * 构造一个下载任务
	 */
	protected DownloadTask(String url, String normalizedName ) {
		this( url );
		setNormalizedName( normalizedName );
	}

	protected DownloadTask( String url, String normalizedName, long length )
	{
		this( url, normalizedName );
		setLength( length );
	}

	public String getUrlHash() {
		return urlHash;
	}

	public void setLength( long length )
	{
		this.length = length;
	}

	protected void setNormalizedName( String normalizedName )
	{
		if ( normalizedName != null )
		{
			try
			{
				// Example: " Setup.APK " is stored as "setup.apk"; a null or blank value leaves
				// any previous name unchanged.
				String normalized = normalizedName.trim().toLowerCase( Locale.getDefault() );
				if ( normalized.length() > 0 )
				{
					this.normalizedName = normalized;
				}
			}
			catch ( Throwable t )
			{
			}
		}
	}

	public String getUrl() {
		return url;
	}

	/**
	 * 设置文件名
	 */
	public void setFileName( String fileName ) {
		if ( fileName != null )
		{
			try
			{
				fileName = fileName.trim();
				// A blank name is ignored, which keeps the URL-derived name and hash.
				if ( fileName.length() > 0 )
				{
					String hash = HashUtils.hash( fileName );
					this.fileName = fileName;
					this.fileNameHash = hash;
				}
			}
			catch ( Throwable t )
			{
			}
		}
	}

	public boolean isValid() {
		return valid;
	}


	public long getLength() {
		return length;
	}

	/**
	 * 获取规范化的文件名称
	 */
	public String getNormalizedName( ) {
		return normalizedName;
	}

	@Override
	public boolean equals(Object o) {
		// Tasks with the same url hash are equal; an invalid task equals only itself.
		if ( o == this ) return true;
		if ( !( o instanceof DownloadTask ) || urlHash == null ) return false;
		return urlHash.equals( ( (DownloadTask) o ).urlHash );
	}

	/**
	 * 获取文件名
	 */
	public String getFileName() {
		return fileName;
	}

	@Override
	public int hashCode() {
		return hash;
	}
	
}
