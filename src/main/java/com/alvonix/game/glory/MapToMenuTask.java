/*
 * Background step from the map back to the menu. The worker always returns null, so onPostExecute
 * only triggers showLoading. The unload-then-load work is padded to at least two seconds.
 */
package com.alvonix.game.glory;

import android.os.AsyncTask;

import com.alvonix.game.glory.data.GameResourceManager;

/**
 * Swaps map resources for menu resources off the UI thread, then calls GameManager.showLoading() on
 * the UI thread when done.
 */
final class MapToMenuTask extends AsyncTask<Object, Integer, Void> {
	final AlvonixTD game;

	MapToMenuTask(AlvonixTD game0) {
		super();
		game = game0;
	}

	private static Void loadResources() {
		try {
			long start = System.currentTimeMillis();
			GameResourceManager grm = GameResourceManager.getInstance();

			int sleepTime;

			long end;
			grm.unloadMapResources();
			grm.loadMenuResources();
			end = System.currentTimeMillis();
			// Example: 1500 ms of work sleeps 500 ms more, and 2000 ms or longer returns at once.
			// An interrupt cuts the wait short and prints the trace, and the task still posts its
			// result.
			if ((sleepTime = (int) (end - start)) < 2000) {
				Thread.sleep(2000 - sleepTime);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final Void doInBackground(Object[] params) {
		return loadResources();
	}

	@Override
	protected final void onPostExecute(Void result) {
		org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
		super.onPostExecute(result);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
