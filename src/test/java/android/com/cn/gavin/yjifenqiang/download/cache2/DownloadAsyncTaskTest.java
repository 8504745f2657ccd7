/*
 * Drives DownloadAsyncTask and the listener dispatcher without a network. The run helper writes a
 * three-byte target, calls doInBackground on the test thread and then idles the main looper, so
 * callbacks posted there reach the DownloadManager listener, which records each event name in
 * events. A validator that accepts the existing file ends the task at once; one that rejects it
 * deletes the file and starts a download thread that fails. The dispatcher test stops its queued
 * download from running and feeds wait and cancel notices by hand.
 */
package android.com.cn.gavin.yjifenqiang.download.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.com.cn.gavin.yjifenqiang.common.cache.CacheDirectory;
import android.com.cn.gavin.yjifenqiang.download.DefaultNameGenerator;
import android.com.cn.gavin.yjifenqiang.download.DownloadCacheListener;
import android.com.cn.gavin.yjifenqiang.download.DownloadTask;
import android.com.cn.gavin.yjifenqiang.download.FileValidator;
import android.com.cn.gavin.yjifenqiang.download.NameGenerator;
import android.com.cn.gavin.yjifenqiang.download.ProgressDownloadListener;
import android.content.Context;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs a task's states on the test thread; the download itself gives up (no network here). */
@RunWith(RobolectricTestRunner.class)
public class DownloadAsyncTaskTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * Shared by the DownloadManager listener and the dispatcher listener; each test asserts the
	 * exact sequence it expects.
	 */
	private final List<String> events = new ArrayList<String>();

	@Before
	public void listen() {
		DownloadManager.getInstance().addListener(new ProgressDownloadListener() {
			public void onDownloaded(DownloadTask task, File file) {
				events.add("downloaded");
			}

			public void onFileUpdated(DownloadTask task, File file) {
				events.add("updated");
			}

			public void onCancelled(DownloadTask task) {
				events.add("cancelled");
			}

			public void onProgress(DownloadTask task, long blockSize, long totalSize, int percent, long speed) {
				events.add("progress");
			}

			public void onWait(DownloadTask task) {
				events.add("wait");
			}
		});
	}

	private DownloadAsyncTask run(String name, final boolean accept) throws IOException {
		File target = new File(ctx.getCacheDir(), name);
		Files.write(target.toPath(), new byte[] { 1, 2, 3 });
		DownloadAsyncTask task = new DownloadAsyncTask(ctx, new SimpleDownloadTask("file-" + name), target, new FileValidator() {
			public boolean isValid(DownloadTask t, File f) {
				return accept;
			}

			public boolean canSkipCheck(DownloadTask t) {
				return false;
			}
		});
		task.doInBackground();
		// Without idling, callbacks posted to the main looper would still be pending when the
		// assertions read events.
		shadowOf(Looper.getMainLooper()).idle();
		return task;
	}

	@Test
	public void acceptedTargetIsReportedDownloadedWithoutDownloading() throws IOException {
		DownloadAsyncTask task = run("ok.bin", true);
		// No thread means the download never began; the accepted file is kept and only downloaded
		// is reported.
		assertNull(task.getThread());
		assertTrue(task.getTargetFile().exists());
		assertEquals(List.of("downloaded"), events);
	}

	@Test
	public void rejectedTargetIsRemovedAndAFailedDownloadEndsCancelled() throws IOException {
		DownloadAsyncTask task = run("bad.bin", false);
		// The rejected file is deleted and a download thread is created; with no network the task
		// ends cancelled.
		assertNotNull(task.getThread());
		assertFalse(task.getTargetFile().exists());
		// each of the three rounds reports progress once a second while its thread lives, so how many depends on timing
		assertEquals("cancelled", events.remove(events.size() - 1));
		assertTrue(events.stream().allMatch("progress"::equals));
	}

	@Test
	public void cacheTellsItsListenersAWaitingDownloadStartsAndACancelledOneFails() {
		// Every task handed to the executor is dropped, so the URL stays queued and only the
		// hand-fed notices below produce events.
		ShadowPausedAsyncTask.overrideExecutor(r -> { }); // the queued download never runs
		AbstractListenerDispatcher cache = new AbstractListenerDispatcher(ctx) {
			protected CacheDirectory getCacheDir(DownloadTask t) {
				return new CacheDirectory(ctx.getCacheDir());
			}

			protected NameGenerator getNameGenerator() {
				return new DefaultNameGenerator();
			}

			protected void onFileSuccess(DownloadTask t, File f) {
			}

			protected void onWaitingHook(DownloadTask t) {
			}

			protected void onFileUpdate(DownloadTask t, File f) {
			}

			protected void onCancelHook(DownloadTask t) {
			}
		};
		cache.addListener(new DownloadCacheListener() {
			public void onStart(DownloadTask t) {
				events.add("start");
			}

			public void onProgress(DownloadTask t, long blockSize, long totalSize, int percent, long speed) {
				events.add("progress");
			}

			public void onFinish(DownloadTask t, File f) {
				events.add("finish");
			}

			public void onFail(DownloadTask t) {
				events.add("fail");
			}
		});
		String url = "http://example.com/queued.apk";
		// True means the URL was accepted into the queue.
		assertTrue(cache.downloadUrl(url));
		cache.onWait(new SimpleDownloadTask(url));
		cache.onCancelled(new SimpleDownloadTask(url));
		// onWait maps to start and onCancelled to fail, and nothing reaches the DownloadManager
		// listener on this path.
		assertEquals(List.of("start", "fail"), events);
	}

	@Test
	public void pageDialogsAreAnsweredSoThePageGoesOn() {
		List<Boolean> answers = new ArrayList<Boolean>();
		// The receiver records whether each result was confirmed.
		JsResult.ResultReceiver receiver = r -> answers.add(r.getResult());
		SilentChromeClient client = new SilentChromeClient();
		assertTrue(client.onJsAlert(null, "http://example.com/", "hi", new JsResult(receiver)));
		assertTrue(client.onJsConfirm(null, "http://example.com/", "go?", new JsResult(receiver)));
		JsPromptResult prompt = new JsPromptResult(receiver);
		assertTrue(client.onJsPrompt(null, "http://example.com/", "name?", "x", prompt));
		// Each dialog is confirmed rather than cancelled, and the prompt answers with its default
		// value, so the page is never left waiting.
		assertEquals(List.of(true, true, true), answers);
		assertEquals("x", prompt.getStringResult());
	}
}
